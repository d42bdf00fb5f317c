// Stand-in for ML Kit's telemetry sink interface.
package encoding;

public interface LogSink {
    void send(EventMarker event);
}
