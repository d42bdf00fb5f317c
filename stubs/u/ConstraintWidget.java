// Stand-in for the constraint widget that layout.measure.BasicMeasure was copied against (constraintlayout's
// ConstraintWidget, whose baseline, minimum-size and measurer members that copy uses are not public).
package u;

public class ConstraintWidget {
    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    /** Horizontal and vertical dimension behaviour. */
    public final DimensionBehaviour[] mListDimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    /** Resolved match-constraint default per axis. */
    public final int[] mResolvedMatchConstraintDefault = new int[2];
    /** Dimension ratio; 0 when none. */
    public float mDimensionRatio;
    public boolean hasBaseline;
    public int mBaselineDistance;
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Stores the width unchecked; constraintlayout's ConstraintWidget raises any width below its
     * minimum to that minimum.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
