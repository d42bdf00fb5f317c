// Stands in for the ML Kit telemetry event handed to a Listener: the record, its kind and the library version.
package app.barcode2;

public final class Event {
    public final LogRecord record;
    public final DetectionKey key;
    public final String libraryVersion;

    public Event(LogRecord record, DetectionKey key, String libraryVersion) {
        this.record = record;
        this.key = key;
        this.libraryVersion = libraryVersion;
    }
}
