// Stands in for Guava's Function (shaded in the ML Kit copy): transformValue is apply.
package app.barcode2;

public interface ValueTransformer {
    Object transformValue(Object value);
}
