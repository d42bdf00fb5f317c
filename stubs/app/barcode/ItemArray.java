// Stand-in for the shaded Guava compact hash map of the ML Kit copy: keys and values side by side, size slots in use.
package app.barcode;

public final class ItemArray {
    public Object[] keys;
    public Object[] items;
    public int size;
}
