// Stand-in for constraintlayout's linear system, whose row API is package-private in the served solver.
package app.solver;

public class LinearSystem {
    public boolean infeasible = false;
    public int variablesCount = 0;

    public interface Row {
        SolverVariable getPivot(boolean[] dontCheck);
    }

    /** A new error variable with the next free id; the strength only orders errors in the real solver. */
    public SolverVariable createErrorVariable(int strength) {
        SolverVariable variable = new SolverVariable(SolverVariable.Type.ERROR);
        variable.id = ++variablesCount;
        return variable;
    }
}
