/*
 * Stores a row's coefficients as a singly linked list kept in ascending variable-id order, held in
 * parallel arrays. variableIds and values hold each slot's entry, nextIndices holds the links,
 * head points to the first slot, and -1 marks the end of the list. Ids turn back into variables
 * through cache.solverVariables. New entries take the slot after tail until the arrays fill, then
 * reuse a freed slot, and only when none exists are all three arrays doubled. Inserts bump
 * usageInRowCount and register the row with the variable; removals lower the count and drop the
 * row link only when removeFromDefinition is set. Positional lookups walk the list, so they cost
 * linear time.
 */
package solver.linear;

import java.util.Arrays;

public final class ArrayRowVariables implements ArrayRow.RowVariables {

    public final ArrayRow row;
    public final SolverCache cache;

    public ArrayRowVariables(ArrayRow arrayRow, SolverCache cache) {
        row = arrayRow;
        this.cache = cache;
    }

    /**
     * size counts live entries, and capacity follows the array length after each doubling.
     */
    public int size = 0;
    public int capacity = 8;
    /**
     * A slot whose id is -1 has been freed by removeVariable and can be reused.
     */
    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * A value of -1 means the list is empty.
     */
    public int head = -1;
    /**
     * The highest slot handed out in order so far. Once the arrays are full, it points at a freed
     * slot to reuse instead.
     */
    public int tail = -1;
    /**
     * Set when tail reaches the last slot or every slot is live. From then on, new slots come from
     * freed ones or from growth.
     */
    public boolean full = false;

    /**
     * Walks the list from head, so index 0 holds the smallest id. An index past the end gives
     * null.
     */
    @Override
    public final SolverVariable getVariableAt(int index) {
        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            if (i == index) {
                return cache.solverVariables[variableIds[nextIndex]];
            }
            nextIndex = nextIndices[nextIndex];
        }
        return null;
    }

    @Override
    public final float updateFromRow(ArrayRow updateFrom, boolean removeFromDefinition) {

        float value = getVariableValue(updateFrom.basicVariable);
        removeVariable(updateFrom.basicVariable, removeFromDefinition);
        ArrayRow.RowVariables vars = updateFrom.variables;

        final int count = vars.getCurrentSize();

        for (int i = 0; i < count; i++) {
            final SolverVariable var = vars.getVariableAt(i);
            final float addValue = vars.getVariableValue(var);
            addVariable(var, value * addValue, removeFromDefinition);
        }
        return value;
    }


    @Override
    public final void invert() {
        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            values[nextIndex] *= -1;
            nextIndex = nextIndices[nextIndex];
        }
    }

    @Override
    public final void clear() {
        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            final SolverVariable variable = cache.solverVariables[variableIds[nextIndex]];
            if (variable != null) {
                variable.removeFromRow(row);
            }
            nextIndex = nextIndices[nextIndex];
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public final float removeVariable(SolverVariable variable, boolean removeFromDefinition) {
        if (head == -1) {
            return 0;
        }
        int nextIndex = head;
        int previousIndex = -1;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            if (variableIds[nextIndex] == variable.id) {
                if (nextIndex == head) {
                    head = nextIndices[nextIndex];
                } else {
                    nextIndices[previousIndex] = nextIndices[nextIndex];
                }
                if (removeFromDefinition) {
                    variable.removeFromRow(row);
                }

                variable.usageInRowCount--;
                size--;
                variableIds[nextIndex] = -1;
                if (full) tail = nextIndex;
                return values[nextIndex];
            }

            previousIndex = nextIndex;
            nextIndex = nextIndices[nextIndex];
        }
        return 0;
    }

    @Override
    public final void putVariable(SolverVariable variable, float value) {
        if (value == 0f) {
            removeVariable(variable, true);
            return;
        }

        if (head == -1) {
            // no elements
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int nextIndex = head;
        int previousIndex = -1;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            if (variableIds[nextIndex] == variable.id) {
                values[nextIndex] = value;
                return;
            }
            // The list is sorted by id, so the last node with a smaller id is the one to link
            // after. If previousIndex stays -1, the new entry becomes the head.
            if (variableIds[nextIndex] < variable.id) {
                previousIndex = nextIndex;
            }
            nextIndex = nextIndices[nextIndex];
        }
        // Chooses the slot. While not full, it is the slot after tail. When full, it is tail if
        // that slot was freed, otherwise the first slot with id -1, searched only when fewer than
        // capacity entries are live.
        int availableIndex = tail + 1;
        if (full) {
            if (variableIds[tail] != -1) {
                availableIndex = variableIds.length;
            } else {
                availableIndex = tail;
            }
        }
        if (availableIndex >= variableIds.length) {
            if (size < variableIds.length) {
                for (int j = 0; j < variableIds.length; j++) {
                    if (variableIds[j] == -1) {
                        availableIndex = j;
                        break;
                    }
                }
            }
        }
        // With no free slot, all three arrays are doubled and the entry goes at the old length,
        // for example slot 8 after growing from 8 to 16.
        if (availableIndex >= variableIds.length) {
            availableIndex = variableIds.length;
            capacity *= 2;
            full = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        if (previousIndex != -1) {
            nextIndices[availableIndex] = nextIndices[previousIndex];
            nextIndices[previousIndex] = availableIndex;
        } else {
            nextIndices[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;

        if (!full) {
            tail++;
        }
        if (size >= variableIds.length) {
            full = true;
        }

        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final void addVariable(SolverVariable variable, float value, boolean removeFromDefinition) {
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        if (head == -1) {
            // no elements
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }

            return;
        }
        int nextIndex = head;
        int previousIndex = -1;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            if (variableIds[nextIndex] == variable.id) {
                values[nextIndex] +=  value;
                // A sum that lands within ±0.001 of zero counts as zero and the entry is unlinked.
                // For example, 0.5 plus -0.4995 leaves 0.0005, which is dropped.
                if (values[nextIndex] > -0.001f && values[nextIndex] < 0.001f) {
                    values[nextIndex] = 0;
                }
                if (values[nextIndex] == 0) {
                    if (nextIndex == head) {
                        head = nextIndices[nextIndex];
                    } else {
                        nextIndices[previousIndex] = nextIndices[nextIndex];
                    }
                    if (removeFromDefinition) {
                        variable.removeFromRow(row);
                    }
                    if (full) tail = nextIndex;
                    variable.usageInRowCount--;
                    size--;
                }

                return;

            }
            if (variableIds[nextIndex] < variable.id) {
                previousIndex = nextIndex;
            }
            nextIndex = nextIndices[nextIndex];
        }

        int availableIndex = tail + 1;
        if (full) {
            if (variableIds[tail] != -1) {
                availableIndex = variableIds.length;
            } else {
                availableIndex = tail;
            }
        }
        if (availableIndex >= variableIds.length) {

            if (size < variableIds.length) {
                for (int i=0;i<variableIds.length;i++) {
                    if (variableIds[i]==-1) {
                        availableIndex = i;
                        break;
                    }
                }
            }
        }


        if (availableIndex >= variableIds.length) {
            availableIndex = variableIds.length;
            capacity*=2;
            full = false;
            tail = availableIndex-1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        if (previousIndex != -1) {
            nextIndices[availableIndex] = nextIndices[previousIndex];
            nextIndices[previousIndex] = availableIndex;
        } else {
            nextIndices[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }




    @Override
    public final int getCurrentSize() {
        return size;
    }

    @Override
    public final float getVariableValue(SolverVariable variable) {
        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            if (variableIds[nextIndex] == variable.id) {
                return values[nextIndex];
            }
            nextIndex = nextIndices[nextIndex];
        }
        return 0;
    }

    @Override
    public final float getValueAt(int index) {
        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            if (i == index) {
                return values[nextIndex];
            }
            nextIndex = nextIndices[nextIndex];
        }
        return 0;
    }

    @Override
    public final boolean hasVariable(SolverVariable variable) {
        if (head == -1) {
            return false;
        }

        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
          if (variableIds[nextIndex] == variable.id)  {
              return true;
          }
            nextIndex = nextIndices[nextIndex];
        }
        return false;
    }

    @Override
    public final void divideByAmount(float amount) {
        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            values[nextIndex] /= amount;
            nextIndex = nextIndices[nextIndex];
        }
    }

    /**
     * Lists the entries in id order as " -> value : variable".
     */
    @Override
    public final String toString() {
        String str = "";
        int nextIndex = head;
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            str += " -> ";
            str += values[nextIndex] + " : ";
            str += cache.solverVariables[variableIds[nextIndex]];
            nextIndex = nextIndices[nextIndex];
        }
        return str;
    }
}
