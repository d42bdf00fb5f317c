// Stand-in for the widget container that layout.measure.BasicMeasure was copied against (constraintlayout's
// ConstraintWidgetContainer); the constraint solver itself is not rebuilt here.
package u;

import java.util.ArrayList;

public class f_2 extends e {
    public final ArrayList<e> s0 = new ArrayList<>();
    public final Graph u0 = new Graph();
    public int e0;
    public int f0;
    public int v0;

    /** Lays the children out; with no solver here that only marks the dependency graph as current. */
    public void R() {
        u0.b = false;
    }

    public static final class Graph {
        /** Whether the dependency graph must be rebuilt. */
        public boolean b = true;
    }
}
