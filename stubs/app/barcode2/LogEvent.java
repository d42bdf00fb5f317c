// Stands in for an ML Kit telemetry log event; toRecord makes the record the usage logger dispatches.
package app.barcode2;

public final class LogEvent {
    public LogRecord toRecord() {
        return new LogRecord(this);
    }
}
