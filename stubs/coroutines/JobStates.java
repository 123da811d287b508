// Stand-in for kotlinx.coroutines' internal job states: COMPLETING_WAITING_CHILDREN and unboxState.
package coroutines;

public final class JobStates {
    public static final Object PENDING = new Object();

    public static Object unbox(Object state) {
        return state instanceof Boxed ? ((Boxed) state).value : state;
    }

    // an incomplete state wrapped as a result
    public static final class Boxed {
        public final Object value;

        public Boxed(Object value) {
            this.value = value;
        }
    }
}
