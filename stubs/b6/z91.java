// Stand-in for the Mobile Ads SDK's ad configuration (not served).
package b6;

public class z91 {
    public int Y;
}
