// Stand-in for an ML Kit telemetry log event handed to a Listener.
package app.barcode;

public interface Payload {
}
