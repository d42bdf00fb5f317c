// Stand-in for an ML Kit telemetry log message type: the error code that ErrorCodeEncoder writes.
package app.barcode;

public final class ErrorCodeRecord {
    public Integer errorCode;
}
