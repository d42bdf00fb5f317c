// Stands in for an ML Kit telemetry log record, built from a LogEvent.
package app.barcode2;

public final class LogRecord {
    public final LogEvent event;

    public LogRecord(LogEvent event) {
        this.event = event;
    }
}
