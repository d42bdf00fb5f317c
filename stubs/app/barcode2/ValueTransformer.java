// Stands in for Guava's Function (shaded in the ML Kit copy) as the transformed lists call it.
package app.barcode2;

public interface ValueTransformer {
    Object transformValue(Object value);
}
