// Stand-in for the extractor output of the Mobile Ads SDK's bundled player (not served).
package b6;

public interface ky1 {
    void n();

    void o(a0_2 seekMap);

    d0_2 r(int id, int type);
}
