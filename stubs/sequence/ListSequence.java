// Stand-in for an ML Kit list wrapper that the telemetry logger map returns (TransportFactory.build); nothing calls it.
package sequence;

import java.util.List;

public final class ListSequence implements Sequence {
    public final List items;

    public ListSequence(List items) {
        this.items = items;
    }
}
