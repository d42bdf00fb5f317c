// Stand-in for the widget container that layout.measure.BasicMeasure was copied against (constraintlayout's
// ConstraintWidgetContainer); the constraint solver itself is not rebuilt here.
package u;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList<ConstraintWidget> mChildren = new ArrayList<>();
    public final DependencyGraph mDependencyGraph = new DependencyGraph();
    public int mMinWidth;
    public int mMinHeight;
    public int mOptimizationLevel;

    /** Lays the children out; with no solver here that only marks the dependency graph as current. */
    public void layout() {
        mDependencyGraph.mNeedBuildGraph = false;
    }

    public static final class DependencyGraph {
        /** Whether the dependency graph must be rebuilt. */
        public boolean mNeedBuildGraph = true;
    }
}
