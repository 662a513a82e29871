/*
 * Holds two pools plus the id-indexed variable array through which ArrayRowVariables resolves ids.
 */
package solver.linear;

public final class SolverCache {
    public Pool solverVariableCache;
    public Pool arrayRowCache;
    public SolverVariable[] solverVariables;
}
