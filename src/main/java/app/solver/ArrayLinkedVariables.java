/*
 * Stores one row's coefficients as a sparse list. Parallel arrays hold a variable id, its
 * coefficient and the slot of the next node, and the chain that starts at head is kept in
 * ascending id order. add sets a coefficient, addVariable accumulates one and drops entries that
 * cancel to near zero, and updateFromRow substitutes another row into this one. Each insert or
 * removal also adjusts the variable's usageCount and its row registration, and ids are mapped back
 * to SolverVariable objects through the cache's storageSupplier array.
 */
package app.solver;

import java.util.Arrays;

public final class ArrayLinkedVariables implements ArrayRow.RowVariables {
    public final ArrayRow owner;
    public final AdComponent cache;
    /**
     * Number of live nodes; every walk also stops after this many steps, which bounds it even if a
     * next link is stale.
     */
    public int currentSize = 0;
    /**
     * Capacity of the three arrays; it starts at 8 and doubles whenever no free slot is left.
     */
    public int ROW_SIZE = 8;
    public int[] variables = new int[ROW_SIZE];
    public int[] next = new int[ROW_SIZE];
    public float[] values = new float[ROW_SIZE];
    public int head = -1;
    /**
     * While cleanedUp is false, tail is the highest slot handed out and tail + 1 is the next fresh
     * slot; once cleanedUp is true, removals point it at the slot they freed.
     */
    public int tail = -1;
    /**
     * Set once the arrays have been filled to their end; from then on inserts look for slots
     * marked -1 instead of appending.
     */
    public boolean cleanedUp = false;

    public ArrayLinkedVariables(ArrayRow arrayRow, AdComponent solverCache) {
        owner = arrayRow;
        cache = solverCache;
    }

    @Override
    public int size() {
        return currentSize;
    }

    /**
     * Index counts positions along the chain, not array slots, and each read walks from head, so a
     * loop over all indexes does quadratic work; past the end it returns null.
     */
    @Override
    public SolverVariable getVariable(int index) {
        int counter = 0;
        int current = head;
        while (current != -1 && counter < currentSize) {
            if (counter == index) {
                // Ids index into cache.storageSupplier, which must be the SolverVariable
                // array of the default AdComponent.
                return ((SolverVariable[]) cache.storageSupplier)[variables[current]];
            }
            current = next[current];
            counter++;
        }
        return null;
    }

    @Override
    public float valueAt(int index) {
        int counter = 0;
        int current = head;
        while (current != -1 && counter < currentSize) {
            if (counter == index) {
                return values[current];
            }
            current = next[current];
            counter++;
        }
        return 0;
    }

    /**
     * An absent variable reads as 0, exactly like a zero coefficient.
     */
    @Override
    public float get(SolverVariable v) {
        int counter = 0;
        int current = head;
        while (current != -1 && counter < currentSize) {
            if (variables[current] == v.id) {
                return values[current];
            }
            current = next[current];
            counter++;
        }
        return 0;
    }

    /**
     * Unlinks the node and marks its slot -1 so the free-slot search can reuse it; the coefficient
     * stays in the slot and is returned. Returns 0 and leaves usageCount alone when v is absent.
     */
    @Override
    public float remove(SolverVariable v, boolean removeFromDefinition) {
        int current = head;
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < currentSize) {
            if (variables[current] == v.id) {
                if (current == head) {
                    head = next[current];
                } else {
                    next[previous] = next[current];
                }
                if (removeFromDefinition) {
                    v.removeFromRow(owner);
                }
                v.usageCount--;
                currentSize--;
                variables[current] = -1;
                if (cleanedUp) {
                    tail = current;
                }
                return values[current];
            }
            previous = current;
            current = next[current];
            counter++;
        }
        return 0;
    }

    /**
     * Substitutes sourceRow's definition for its variable. Example: this row holds x at 2 and
     * sourceRow has y at 1 and z at -1, so x is removed and 2 and -2 are merged into y and z by
     * addVariable. The returned 2 lets ArrayRow scale the constant; if x is absent every product
     * is 0 and is skipped.
     */
    @Override
    public float updateFromRow(ArrayRow sourceRow, boolean removeFromDefinition) {
        float value = get(sourceRow.variable);
        remove(sourceRow.variable, removeFromDefinition);
        ArrayRow.RowVariables row = sourceRow.rowVariables;
        int size = row.size();
        for (int i = 0; i < size; i++) {
            SolverVariable v = row.getVariable(i);
            float amount = row.get(v);
            addVariable(v, amount * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public void invert() {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < currentSize) {
            values[current] = values[current] * -1;
            current = next[current];
            counter++;
        }
    }

    /**
     * Replaces rather than adds to the coefficient; a value of exactly 0 removes v and unregisters
     * it from the row.
     */
    @Override
    public void add(SolverVariable v, float value) {
        if (value == 0) {
            remove(v, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variables[head] = v.id;
            next[head] = -1;
            v.usageCount++;
            v.addToRow(owner);
            currentSize++;
            if (!cleanedUp) {
                tail++;
                if (tail >= variables.length) {
                    cleanedUp = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }
        int current = head;
        int counter = 0;
        int previous = -1;
        // Scans the whole chain and leaves previous at the last node with a smaller id. Example:
        // ids 2 -> 5 -> 9 and v.id 7 leave previous at the node for 5, giving 5 -> 7 -> 9.
        while (current != -1 && counter < currentSize) {
            int currentVariable = variables[current];
            // Overwriting an existing entry changes neither usageCount nor the row registration.
            if (currentVariable == v.id) {
                values[current] = value;
                return;
            }
            if (currentVariable < v.id) {
                previous = current;
            }
            current = next[current];
            counter++;
        }

        // Free-slot choice: the slot after tail while still filling; after cleanedUp, tail if a
        // removal marked it -1; otherwise a scan for -1 when fewer nodes than slots exist.
        int availableIndex = tail + 1;
        if (cleanedUp) {
            availableIndex = variables[tail] == -1 ? tail : variables.length;
        }
        if (availableIndex >= variables.length && currentSize < variables.length) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }
        // With no free slot, capacity doubles and the node takes the first new slot. Example: 8
        // full slots give arrays of 16, availableIndex 8, and tail moves from 7 to 8 below.
        if (availableIndex >= variables.length) {
            availableIndex = variables.length;
            ROW_SIZE *= 2;
            cleanedUp = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, ROW_SIZE);
            variables = Arrays.copyOf(variables, ROW_SIZE);
            next = Arrays.copyOf(next, ROW_SIZE);
        }
        variables[availableIndex] = v.id;
        values[availableIndex] = value;
        if (previous != -1) {
            next[availableIndex] = next[previous];
            next[previous] = availableIndex;
        } else {
            next[availableIndex] = head;
            head = availableIndex;
        }

        v.usageCount++;
        v.addToRow(owner);
        currentSize++;
        if (!cleanedUp) {
            tail++;
        }
        if (currentSize >= variables.length) {
            cleanedUp = true;
        }
        if (tail >= variables.length) {
            cleanedUp = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Unregisters this row from each variable found in the cache, skipping null entries, but
     * leaves usageCount and slot contents as they are; with tail at -1 and cleanedUp false, later
     * inserts overwrite slots from 0 upward.
     */
    @Override
    public void clear() {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < currentSize) {
            SolverVariable variable = ((SolverVariable[]) cache.storageSupplier)[variables[current]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }
            current = next[current];
            counter++;
        }
        head = -1;
        tail = -1;
        cleanedUp = false;
        currentSize = 0;
    }

    @Override
    public boolean contains(SolverVariable variable) {
        int current = head;
        if (current == -1) {
            return false;
        }
        int counter = 0;
        while (current != -1 && counter < currentSize) {
            if (variables[current] == variable.id) {
                return true;
            }
            current = next[current];
            counter++;
        }
        return false;
    }

    @Override
    public void divideAll(float value) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < currentSize) {
            values[current] = values[current] / value;
            current = next[current];
            counter++;
        }
    }

    /**
     * Adds to the existing coefficient. Inputs and sums of magnitude below 0.001 count as zero:
     * such an input is ignored, and such a sum is stored as 0 and its node unlinked. Example: -0.5
     * plus 0.5005 gives 0.0005, so v leaves the chain. v is unregistered from the row only when
     * removeFromDefinition is true.
     */
    @Override
    public void addVariable(SolverVariable v, float value, boolean removeFromDefinition) {
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variables[head] = v.id;
            next[head] = -1;
            v.usageCount++;
            v.addToRow(owner);
            currentSize++;
            if (!cleanedUp) {
                tail++;
                if (tail >= variables.length) {
                    cleanedUp = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }
        int current = head;
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < currentSize) {
            int currentVariable = variables[current];
            if (currentVariable == v.id) {
                float amount = values[current] + value;
                if (amount > -0.001f && amount < 0.001f) {
                    amount = 0;
                }
                values[current] = amount;
                if (amount == 0) {
                    if (current == head) {
                        head = next[current];
                    } else {
                        next[previous] = next[current];
                    }
                    if (removeFromDefinition) {
                        v.removeFromRow(owner);
                    }
                    if (cleanedUp) {
                        tail = current;
                    }
                    currentSize--;
                    v.usageCount--;
                }
                return;
            }
            if (currentVariable < v.id) {
                previous = current;
            }
            current = next[current];
            counter++;
        }

        int availableIndex = tail + 1;
        if (cleanedUp) {
            availableIndex = variables[tail] == -1 ? tail : variables.length;
        }
        if (availableIndex >= variables.length && currentSize < variables.length) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }
        if (availableIndex >= variables.length) {
            availableIndex = variables.length;
            ROW_SIZE *= 2;
            cleanedUp = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, ROW_SIZE);
            variables = Arrays.copyOf(variables, ROW_SIZE);
            next = Arrays.copyOf(next, ROW_SIZE);
        }
        variables[availableIndex] = v.id;
        values[availableIndex] = value;
        if (previous != -1) {
            next[availableIndex] = next[previous];
            next[previous] = availableIndex;
        } else {
            next[availableIndex] = head;
            head = availableIndex;
        }
        v.usageCount++;
        v.addToRow(owner);
        currentSize++;
        if (!cleanedUp) {
            tail++;
        }
        if (tail >= variables.length) {
            cleanedUp = true;
            tail = variables.length - 1;
        }
    }

    @Override
    public String toString() {
        String result = "";
        int current = head;
        int counter = 0;
        while (current != -1 && counter < currentSize) {
            result += " -> ";
            result += values[current] + " : ";
            result += "" + ((SolverVariable[]) cache.storageSupplier)[variables[current]];
            current = next[current];
            counter++;
        }
        return result;
    }
}
