// Stand-in for the Mobile Ads SDK's ad format (not served).
package q4;

public enum b_2 {
    BANNER
}
