// Stand-in for the track output of the Mobile Ads SDK's bundled player (not served).
package b6;

public interface d0_2 {
}
