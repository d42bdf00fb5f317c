// Stand-in for the ML Kit telemetry's shaded copy of firebase-encoders' ValueEncoder (the copy's second name for it).
package encoders;

public interface ObjectEncoder extends BaseEncoder {
}
