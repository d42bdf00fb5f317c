// Stand-in for the unseekable seek map of the Mobile Ads SDK's bundled player (not served).
package b6;

public class z_2 implements a0_2 {
    // Nothing seeks in it, so the duration and start position are not kept.
    public z_2(long durationUs, long startPosition) {
    }
}
