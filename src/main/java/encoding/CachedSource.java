package encoding;

import b6.ku;

public final class CachedSource implements EventMarker {
    public final ku source;

    public b6.v7_2 cacheHolder = new b6.v7_2();

    /**
     * Each instance gets its own fresh cacheHolder; nothing is shared between instances.
     */
    public CachedSource(ku source) {
        this.source = source;
        Singleton.ensureInstance();
    }
}
