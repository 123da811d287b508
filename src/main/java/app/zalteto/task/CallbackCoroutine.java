package app.zalteto.task;

/**
 * Runs the callback once inside the coroutine. e makes a fresh copy through j, runs l on it, and
 * returns the unit value.
 */
public final class CallbackCoroutine extends y4.h_2 implements G4.p_2 {

    public final G4.a_2 callback;

    public CallbackCoroutine(G4.a_2 callback, w4.c_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        CallbackCoroutine coroutine = (CallbackCoroutine) j((R4.t_2) scope, (w4.c_2) continuation);
        s4.l_2 unit = s4.l_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        return new CallbackCoroutine(callback, continuation);
    }

    @Override
    public final Object l(Object obj) {
        V0.E_2.n0(obj);
        callback.a();
        return s4.l_2.a;
    }
}
