// Stand-in for a Play-services measurement flag holder (not served): no flag service runs here, so
// each flag reads as off.
package h6;

public final class r9_2 {
    public static final r9_2 q = new r9_2();

    public r9_2 zza() {
        return this;
    }

    public Object e() {
        return Boolean.FALSE;
    }

    public Object j() {
        return Boolean.FALSE;
    }
}
