// Stand-in for constraintlayout-core's PriorityGoalRow, owner of the goal-variable accessor.
package solver;

public class SolverCache {
}
