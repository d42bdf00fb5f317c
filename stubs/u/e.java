// Stand-in for the constraint widget that layout.measure.BasicMeasure was copied against (constraintlayout's
// ConstraintWidget, whose baseline, minimum-size and measurer members that copy uses are not public).
package u;

public class e {
    public enum b_2 {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    /** Horizontal and vertical dimension behaviour. */
    public final b_2[] V = {b_2.FIXED, b_2.FIXED};
    /** Resolved match-constraint default per axis. */
    public final int[] u_3 = new int[2];
    /** Dimension ratio; 0 when none. */
    public float Z;
    public boolean F;
    public int d0;
    public int width;
    public int height;

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    public void O(int width) {
        this.width = width;
    }

    public void L(int height) {
        this.height = height;
    }
}
