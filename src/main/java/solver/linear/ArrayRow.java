/*
 * Represents one row of a linear system as basicVariable = constantValue + sum of coefficient
 * times variable; while basicVariable is null, the row reads 0 = …. The coefficients live in a
 * RowVariables store, which is an ArrayRowVariables when the row is built with a cache. The create
 * methods fill a fresh row with a constraint, findPivotCandidate picks the slack or error variable
 * to solve for, and pivot rewrites the row to define that variable. substituteVariable and
 * updateFromRowSolver fold known values and other rows in, and they set done and system.changed
 * once the row runs out of variables.
 */
package solver.linear;

import java.util.ArrayList;

public class ArrayRow implements LinearSystem.Row {
    public SolverVariable basicVariable = null;
    public float constantValue = 0;
    public final ArrayList<SolverVariable> allVariables = new ArrayList<>();
    /**
     * Set only by the substitution methods, once the row has lost all of its variables.
     */
    public boolean done = false;


    public interface RowVariables {

        SolverVariable getVariableAt(int i);

        float updateFromRow(ArrayRow updateFrom, boolean removeFromDefinition);

        void invert();

        void clear();

        float removeVariable(SolverVariable variable, boolean removeFromDefinition);

        void putVariable(SolverVariable variable, float i);

        void addVariable(SolverVariable variable, float i, boolean removeFromDefinition);

        int getCurrentSize();

        float getVariableValue(SolverVariable variable);

        float getValueAt(int i);

        boolean hasVariable(SolverVariable variable);

        void divideByAmount(float amount);
    }


    public RowVariables variables;

    public ArrayRow(SolverCache cache) {
        variables = new ArrayRowVariables(this, cache);
    }

    /**
     * Leaves variables null, so it must be assigned before any method that reads it, isEmpty
     * included.
     */
    public ArrayRow() {
    }

    @Override
    public SolverVariable pickPivot(boolean[] avoid) {
        return findPivotCandidate(avoid, null);
    }

    /**
     * Adds two fresh error variables from the system, one at +1 and one at -1, so the row gains
     * the term e1 - e2. Both are created with the same sign argument.
     */
    public final void addSingleError(LinearSystem system, int sign) {
        variables.putVariable(system.createErrorVariable(sign), 1);
        variables.putVariable(system.createErrorVariable(sign), -1);
    }

    /**
     * Encodes 0 = m - A + B + s, that is A = B + m + s. A negative margin is stored as its
     * magnitude with every coefficient flipped, which gives the same equation: margin -3 yields
     * constant 3 with A:+1, B:-1, s:-1, so A = B - 3 + s. A zero margin leaves constantValue
     * untouched, so the row should be fresh.
     */
    public final void createRowGreaterThan(SolverVariable variableA, SolverVariable variableB,
            SolverVariable slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                negate = true;
            }
            this.constantValue = margin;
        }
        if (!negate) {
            variables.putVariable(variableA, -1);
            variables.putVariable(variableB, 1);
            variables.putVariable(slack, 1);
        } else {
            variables.putVariable(variableA, 1);
            variables.putVariable(variableB, -1);
            variables.putVariable(slack, -1);
        }
    }

    /**
     * Works like createRowGreaterThan except that the slack's sign is flipped, giving A = B + m -
     * s. For example, margin -3 gives constant 3 with A:+1, B:-1, s:+1, which is A = B - 3 - s.
     */
    public final void createRowLowerThan(SolverVariable variableA, SolverVariable variableB,
            SolverVariable slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                negate = true;
            }
            this.constantValue = margin;
        }
        if (!negate) {

            variables.putVariable(variableA, -1);
            variables.putVariable(variableB, 1);
            variables.putVariable(slack, -1);
        } else {
            variables.putVariable(variableA, 1);
            variables.putVariable(variableB, -1);
            variables.putVariable(slack, 1);
        }
    }

    public boolean isEmpty() {
        return basicVariable == null && constantValue == 0 && variables.getCurrentSize() == 0;
    }

    /**
     * Looks only at variables with a negative coefficient and returns the SLACK or ERROR one whose
     * coefficient is most negative. It skips ids flagged in mAvoid and the except variable. On a
     * tie the earlier one in list order wins, and null means nothing qualifies. Example: {s:-1,
     * e:-3, x:-5 of another type} picks e.
     */
    public final SolverVariable findPivotCandidate(boolean[] mAvoid, SolverVariable
            except) {
        float factor = 0f;

        SolverVariable pivot = null;


        final int count = variables.getCurrentSize();
        for (int i = 0; i < count; i++) {
            final float current = variables.getValueAt(i);
            if (current < 0) {
                final SolverVariable candidate = variables.getVariableAt(i);
                if (mAvoid != null && mAvoid[candidate.id]) continue;
                if (candidate == except) continue;
                if (candidate.type == SolverVariable.Type.SLACK || candidate.type == SolverVariable.Type.ERROR) {
                    if (current < factor) {
                        factor = current;
                        pivot = candidate;
                    }
                }
            }
        }
        return pivot;
    }

    /**
     * Solves the row for v. Any existing basic variable is first moved back into the terms with
     * coefficient -1. Then v's coefficient c is removed, and the constant and all coefficients are
     * divided by -c. Example: for 0 = 4 + 2x - y, pivot(x) has c = 2 and gives x = -2 + 0.5y; when
     * c = -1 the division is skipped. v is expected to be in the row with a non-zero coefficient.
     */
    public final void pivot(SolverVariable v) {
        if (basicVariable != null) {
            variables.putVariable(basicVariable, -1);
            basicVariable.index = -1;
            basicVariable = null;
        }

        float amount = variables.removeVariable(v, true) * -1;
        basicVariable = v;
        if (amount == 1) return;
        constantValue = constantValue / amount;

        variables.divideByAmount(amount);
    }
    /**
     * Folds a restricted variable's current value into the constant: coefficient 2 and value 5 add
     * 10 to constantValue. When removeFromDefinition is set, the variable also forgets this row. A
     * row left with no variables is marked done and flags the system as changed.
     */
    public final void substituteVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        if (variable == null || !variable.restricted) return; // substitute only restricted variables

        final float value = variables.getVariableValue(variable);
        constantValue += value * variable.value;
        variables.removeVariable(variable, removeFromDefinition);
        if (removeFromDefinition) {
            variable.removeFromRow(this);
        }
        if (variables.getCurrentSize() == 0) {
            done = true;
            system.changed = true;
        }
    }
    /**
     * Replaces row's basic variable inside this row with row's definition. Example: with this as x
     * = 1 + 2y and row as y = 3 + z, the coefficient 2 scales row, giving x = 7 + 2z.
     * removeFromDefinition needs row.basicVariable to be non-null. done is set only if this row
     * has a basic variable and no variables are left.
     */
    public void updateFromRowSolver(LinearSystem system, ArrayRow row, boolean removeFromDefinition) {


        float value = variables.updateFromRow(row, removeFromDefinition);

        constantValue += row.constantValue * value;
        if (removeFromDefinition) {
            row.basicVariable.removeFromRow(this);
        }

        if (this.basicVariable != null && (variables.getCurrentSize() == 0)) {
            done = true;
            system.changed = true;
        }


    }

    /**
     * Prints "basic = constant ± terms", using 0 for a missing basic variable and leaving out zero
     * terms and coefficients of 1. For example, x = 7.0 + 2.0 z, or 0 = 0.0 for an empty row. A
     * negative first term with no constant prints as "- y".
     */
    @Override
    public String toString() {
        String s = "";
        s += (basicVariable == null) ? "0" : "" + basicVariable;
        s += " = ";

        boolean addedVariableToString = false;
        if (constantValue != 0) {
            s += constantValue;
            addedVariableToString = true;
        }

        int count = variables.getCurrentSize();

        for (int i = 0; i < count; i++) {
            final SolverVariable v = variables.getVariableAt(i);
            if (v == null) continue;
            float amount = variables.getValueAt(i);
            if (amount == 0) continue;
            String name = v.toString();

            if (!addedVariableToString) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }

            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                s += name;
            } else {

                s += amount + " " + name;
            }
            addedVariableToString = true;
        }

        if (!addedVariableToString) {
            s += "0.0";
        }
        return s;
    }


}
