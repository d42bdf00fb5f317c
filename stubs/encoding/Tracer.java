// Stand-in for ML Kit's trace hook that LatencyTracker calls with each summary; no tracing backend here.
package encoding;

public final class Tracer {
    public static void trace() {
    }
}
