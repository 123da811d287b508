package app.zalteto.task;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the exception's localized message as a long toast and then runs the callback. Each copy
 * made by j carries over the context, exception and callback unchanged.
 */
public final class ExceptionToastCoroutine extends y4.h_2 implements G4.p_2 {

    public final Context context;
    public final Exception error;
    public final G4.a_2 callback;

    public ExceptionToastCoroutine(Context context, Exception exception, G4.a_2 callback, w4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.error = exception;
        this.callback = callback;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // The copy from j runs l with the unit value, and e returns that unit value, not l's
        // result.
        ExceptionToastCoroutine coroutine = (ExceptionToastCoroutine) j((R4.t_2) scope, (w4.c_2) continuation);
        s4.l_2 unit = s4.l_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        final Exception exception = this.error;
        final G4.a_2 callback = this.callback;
        return new ExceptionToastCoroutine(context, exception, callback, continuation);
    }

    @Override
    public final Object l(Object obj) {
        V0.E_2.n0(obj);
        Toast.makeText(
                context,
                error.getLocalizedMessage(),
                Toast.LENGTH_LONG).show();
        callback.a();
        return s4.l_2.a;
    }
}
