// Stand-in for the seek map of the Mobile Ads SDK's bundled player (not served).
package b6;

public interface a0_2 {
}
