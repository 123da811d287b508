package app.zalteto.task;

/**
 * Runs an optional Runnable once inside the coroutine. Each copy made by j keeps the same
 * Runnable.
 */
public final class RunnableCoroutine extends y4.h_2 implements G4.p_2 {

    public final Runnable task;

    public RunnableCoroutine(Runnable runnable, w4.c_2 continuation) {
        super(2, continuation);
        this.task = runnable;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        RunnableCoroutine coroutine = (RunnableCoroutine) j((R4.t_2) scope, (w4.c_2) continuation);
        s4.l_2 unit = s4.l_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        return new RunnableCoroutine(task, continuation);
    }

    @Override
    public final Object l(Object obj) {
        V0.E_2.n0(obj);
        // A null task is allowed. The body then does nothing and still returns the unit value.
        if (task != null) {
            task.run();
        }
        return s4.l_2.a;
    }
}
