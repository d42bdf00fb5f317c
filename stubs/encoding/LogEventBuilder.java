// Stand-in for ML Kit's builder of the telemetry event message (the event a logger fills and a transport encodes).
package encoding;

public final class LogEventBuilder {
    public EventType eventType;
    public LogDetails details;
    public EventRecord imageInfo;
}
