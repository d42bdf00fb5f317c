// Stand-in for the Ogg seeker of the Mobile Ads SDK's bundled player (not served).
package b6;

public interface l_2 {
    long a(d_2 input);

    a0_2 c();

    void e(long targetGranule);
}
