// Stand-in for ML Kit's top-level telemetry message: the event as it is encoded for Firelog.
package encoding;

import b6.ku;

public final class LogEvent {
    public final ku source;

    public LogEvent(ku source) {
        this.source = source;
    }
}
