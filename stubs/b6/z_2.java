// Stand-in for the unseekable seek map of the Mobile Ads SDK's bundled player (not served).
package b6;

public class z_2 implements a0_2 {
    public final long durationUs;
    public final long startPosition;

    public z_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
