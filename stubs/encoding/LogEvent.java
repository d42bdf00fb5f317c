// Stand-in for ML Kit's top-level telemetry message: the event as it is encoded for Firelog.
package encoding;

public final class LogEvent {
    public final LogEventBuilder builder;

    public LogEvent(LogEventBuilder builder) {
        this.builder = builder;
    }
}
