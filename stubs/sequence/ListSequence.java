// Stand-in for an ML Kit list wrapper R8 merged into the telemetry logger map (TransportFactory.build); nothing calls it.
package sequence;

import java.util.List;

public final class ListSequence implements Sequence {
    public final List items;

    public ListSequence(List items) {
        this.items = items;
    }
}
