// Stands in for Guava's Function (shaded in the ML Kit copy) under its shrunk name: g_5 is apply. It is the
// ValueTransformer the transformed lists use.
package app.barcode2;

public interface lg extends ValueTransformer {
    Object g_5(Object value);

    @Override
    default Object transformValue(Object value) {
        return g_5(value);
    }
}
