// Stand-in for an ML Kit telemetry callback that R8 placed in this package (not a Lifecycle class); only passed along here.
package androidx.lifecycle;

public final class r_2 {
}
