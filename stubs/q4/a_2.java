// Stand-in for the Mobile Ads SDK's ad error (a = code, b = message).
package q4;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
