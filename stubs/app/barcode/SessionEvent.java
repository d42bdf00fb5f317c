// Stand-in for an ML Kit telemetry log message type (the encoders only cast to it).
package app.barcode;

public final class SessionEvent {
}
