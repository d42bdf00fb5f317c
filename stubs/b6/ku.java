// Stand-in for ML Kit's telemetry event message (the event a logger fills and a transport encodes).
package b6;

import encoding.EventRecord;
import encoding.LogDetails;
import encoding.q7_2;

public final class ku {
    public q7_2 eventType;
    public LogDetails details;
    public EventRecord r;
}
