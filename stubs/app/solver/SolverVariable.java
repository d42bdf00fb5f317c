// Stand-in for constraintlayout's solver variable, whose row API is package-private in the served solver.
package app.solver;

import java.util.ArrayList;

public class SolverVariable {
    public enum Type {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    }

    public int id = -1;
    public int definitionId = -1;
    public int usageCount = 0;
    public boolean isFinalValue = false;
    public float finalValue;
    public Type type;
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(Type type) {
        this.type = type;
    }

    /** Records that the row uses this variable; a row is counted once. */
    public final void addToRow(ArrayRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
            usageCount++;
        }
    }

    public final void removeFromRow(ArrayRow row) {
        if (rows.remove(row)) {
            usageCount--;
        }
    }

    @Override
    public String toString() {
        return "" + type + id;
    }
}
