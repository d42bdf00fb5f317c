// Stand-in for the Mobile Ads SDK's ad request and its builder.
package q4;

public final class e {
    public e(a_2 builder) {
    }

    public static final class a_2 {
    }
}
