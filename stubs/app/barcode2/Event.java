// Stands in for the ML Kit telemetry event handed to a Listener: the record, its kind and the session id.
package app.barcode2;

public final class Event {
    public final LogRecord record;
    public final DetectionKey key;
    public final String sessionId;

    public Event(LogRecord record, DetectionKey key, String sessionId) {
        this.record = record;
        this.key = key;
        this.sessionId = sessionId;
    }
}
