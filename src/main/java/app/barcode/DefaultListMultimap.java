package app.barcode;

public final class DefaultListMultimap extends ListMultimapBase {
    /**
     * Each instance gets its own new TypedMessageJ, never a shared one.
     */
    public DefaultListMultimap() {
        super(new TypedMessageJ());
    }
}
