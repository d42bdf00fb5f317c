/*
 * Represents one equation, printed as variable = constant plus coefficient-weighted terms, with
 * the terms held in a RowVariables store that the cache constructor sets to ArrayLinkedVariables.
 * The create methods fill a fresh row from a constraint, findPivotCandidate and pivot pick a
 * variable and solve the row for it, and the two update methods substitute fixed values or other
 * rows. Both update methods can mark the owning LinearSystem infeasible once the row has no terms
 * left.
 */
package app.solver;

import java.util.ArrayList;

/**
 * Represent the equations (and how to solve them) in our solver.
 */
public class ArrayRow implements LinearSystem.Row {
    public SolverVariable variable = null;
    public float constant = 0;
    public ArrayList<SolverVariable> variables = new ArrayList<>();
    public RowVariables rowVariables;
    public boolean simplified = false;

    public ArrayRow(AdComponent cache) {
        rowVariables = new ArrayLinkedVariables(this, cache);
    }

    /**
     * Leaves rowVariables null, so it must be assigned before any method that uses it.
     */
    public ArrayRow() {
    }

    /**
     * The two calls create two distinct error variables of the same sign, so the row gains their
     * difference, +1 for the first and -1 for the second.
     */
    public final void addSingleError(LinearSystem system, int sign) {
        rowVariables.add(system.createErrorVariable( sign), 1);
        rowVariables.add(system.createErrorVariable(sign), -1);
    }

    /**
     * Margin 0 leaves constant unchanged; a positive margin becomes the constant with terms -A,
     * +B, +slack. A negative margin flips every sign: margin -3 gives constant 3 with A at 1, B at
     * -1 and slack at -1.
     */
    public final void createRowGreaterThan(SolverVariable A,
                                  SolverVariable B, SolverVariable slack, int margin) {
        boolean hasSlack = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                hasSlack = true;
            }
            this.constant = margin;
        }
        if (!hasSlack) {
            this.rowVariables.add(A, -1);
            this.rowVariables.add(B, 1);
            this.rowVariables.add(slack, 1);
        } else {
            this.rowVariables.add(A, 1);
            this.rowVariables.add(B, -1);
            this.rowVariables.add(slack, -1);
        }
    }

    /**
     * Same as createRowGreaterThan except for the slack sign: -1 for margin 0 or positive, +1 for
     * a negative margin.
     */
    public final void createRowLowerThan(SolverVariable A,
                                SolverVariable B, SolverVariable slack, int margin) {
        boolean hasSlack = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                hasSlack = true;
            }
            this.constant = margin;
        }
        if (!hasSlack) {
            this.rowVariables.add(A, -1);
            this.rowVariables.add(B, 1);
            this.rowVariables.add(slack, -1);
        } else {
            this.rowVariables.add(A, 1);
            this.rowVariables.add(B, -1);
            this.rowVariables.add(slack, 1);
        }
    }

    /**
     * Among negative coefficients, returns the most negative SLACK or ERROR variable, skipping ids
     * flagged in dontCheck and the blacklist; ties keep the earlier one in id order, and null
     * means none qualifies. Example: a slack at -1, an error at -3 and another type at -5 give the
     * error. dontCheck must be longer than the largest id checked.
     */
    public final SolverVariable findPivotCandidate(boolean[] dontCheck, SolverVariable blacklist) {
        int currentSize = this.rowVariables.size();
        float minValue = 0;
        SolverVariable pivotCandidate = null;
        for (int i = 0; i < currentSize; i++) {
            float value = this.rowVariables.valueAt(i);
            if (value < 0) {
                SolverVariable variable = this.rowVariables.getVariable(i);
                if (dontCheck != null && dontCheck[variable.id]) {
                    continue;
                }
                if (variable == blacklist) {
                    continue;
                }
                if (variable.type == SolverVariable.Type.SLACK || variable.type == SolverVariable.Type.ERROR) {
                    if (value < minValue) {
                        minValue = value;
                        pivotCandidate = variable;
                    }
                }
            }
        }
        return pivotCandidate;
    }

    /**
     * A current basic variable goes back into the terms at -1 first. v is then solved for: 0 = 6 -
     * 2v + 4y gives amount 2, constant 3 and y at 2, that is v = 3 + 2y.
     */
    public final void pivot(SolverVariable v) {
        if (variable != null) {
            rowVariables.add(variable, -1);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        final float amount = rowVariables.remove(v, true)* -1;
        this.variable = v;
        if (amount == 1) {
            return;
        }
        this.constant = this.constant / amount;
        rowVariables.divideAll(amount);
    }

    /**
     * Folds a fixed value into the constant: a coefficient of 2 and finalValue 5 add 10. A row
     * left with no terms is marked simplified and the system infeasible, whether or not it has a
     * basic variable.
     */
    public final void updateFromFinalVariable(LinearSystem system, SolverVariable v, boolean removeFromDefinition) {
        if (v != null && v.isFinalValue) {
            float amount = this.rowVariables.get(v);
            this.constant += (v.finalValue * amount);
            rowVariables.remove(v, removeFromDefinition);
            if (removeFromDefinition) {
                v.removeFromRow(this);
            }

            if (rowVariables.size() == 0) {
                simplified = true;
                system.infeasible = true;
            }
        }
    }

    /**
     * row.variable is dereferenced, so row must have a basic variable. Infeasibility is flagged
     * here only when this row has a basic variable and no terms remain.
     */
    public void updateFromRow(LinearSystem system, ArrayRow row, boolean removeFromDefinition) {
        float amount = rowVariables.updateFromRow(row, removeFromDefinition);
        this.constant += row.constant * amount;
        if (removeFromDefinition) {
            row.variable.removeFromRow(this);
        }
        if (variable != null && rowVariables.size() == 0) {
            simplified = true;
            system.infeasible = true;
        }
    }

    @Override
    public SolverVariable getPivot(boolean[] dontCheck) {
        return findPivotCandidate(dontCheck, null);
    }

    /**
     * Returns whether the row does not have anything set.
     * @return true if the row is empty
     */
    public boolean isEmpty() {
        return (variable == null
                && constant == 0
                && rowVariables.size() == 0);
    }

    /**
     * Example: no basic variable, constant 0 and terms A at -1 and B at 2, for variables printing
     * as A and B, give "0 = - A + 2.0 B".
     */
    @Override
    public String toString() {
        String result = "";
        result += ((variable == null) ? "0" : "" + variable);
        result += " = ";
        boolean addedVariable = false;
        if (constant != 0) {
            result += constant;
            addedVariable = true;
        }
        int count = rowVariables.size();

        for (int i = 0; i < count; i++) {
            SolverVariable v = rowVariables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = rowVariables.valueAt(i);

            if (amount == 0) {
                continue;
            }
            String name = v.toString();

            if (!addedVariable) {
                if (amount < 0) {
                    result += "- "; // add the spacing.
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }

            addedVariable = true;
        }
        if (!addedVariable) {
            result += "0.0";
        }
        return result;
    }

    /**
     * Storage of the row's variables and their coefficients.
     */
    public interface RowVariables {
        int size();
        SolverVariable getVariable(int index);
        float valueAt(int index);
        float get(SolverVariable v);
        float remove(SolverVariable v, boolean removeFromDefinition);
        float updateFromRow(ArrayRow sourceRow, boolean removeFromDefinition);
        void divideAll(float amount);
        void invert();
        void add(SolverVariable v, float value);
        void addVariable(SolverVariable v, float value, boolean removeFromDefinition);
        boolean contains(SolverVariable variable);
        void clear();
    }
}
