// Stand-in for the media extractor input of the Mobile Ads SDK's bundled player (not served).
package b6;

public interface d_2 {
}
