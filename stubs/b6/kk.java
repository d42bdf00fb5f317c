// Stand-in for the Mobile Ads SDK's threading flags: both read false, so set-up runs on the calling thread.
package b6;

public final class kk {
    public static final kk a = new kk();
    public static final kk b = new kk();

    public Object d() {
        return Boolean.FALSE;
    }
}
