// Stand-in for the shaded Guava ImmutableMap that ML Kit's telemetry uses (Guava is not served here).
package encoding;

import java.util.AbstractMap;
import java.util.Set;

public abstract class ImmutableMap extends AbstractMap {
    @Override
    public abstract Object get(Object key);

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public Set entrySet() {
        // Guava returns a cached entry set; this stub throws instead.
        throw new UnsupportedOperationException();
    }
}
