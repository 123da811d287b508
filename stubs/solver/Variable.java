// Stand-in for constraintlayout-core's SolverVariable, whose goal strength vector is not public.
package solver;

public class Variable {
    public final float[] values = new float[9];
    public final String name;

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
