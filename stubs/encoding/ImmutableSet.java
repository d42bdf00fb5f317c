// Stand-in for the shaded Guava ImmutableSet that ML Kit's telemetry uses (Guava is not served here).
package encoding;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
    public ImmutableList asList;

    public abstract int copyInto(Object[] array);
}
