package app.zalteto.task;

import android.content.Context;
import android.widget.Toast;

import app.zalteto.R;

/**
 * Shows a long toast for a thrown Error and then runs the callback.
 */
public final class ErrorToastCoroutine extends y4.h_2 implements G4.p_2 {

    public final Error error;
    public final Context context;
    public final G4.a_2 callback;

    public ErrorToastCoroutine(Error error, Context context, G4.a_2 callback, w4.c_2 continuation) {
        super(2, continuation);
        this.error = error;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ErrorToastCoroutine coroutine = (ErrorToastCoroutine) j((R4.t_2) scope, (w4.c_2) continuation);
        s4.l_2 unit = s4.l_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        final Context context = this.context;
        final G4.a_2 callback = this.callback;
        return new ErrorToastCoroutine(error, context, callback, continuation);
    }

    @Override
    public final Object l(Object obj) {
        V0.E_2.n0(obj);
        String str;
        // An out-of-memory error gets the fixed files_too_large text instead of its own. Any other
        // error with no localized message falls back to app_crashed, so str is never null below.
        if (error instanceof OutOfMemoryError) {
            str = context.getString(R.string.files_too_large);
        } else {
            str = error.getLocalizedMessage();
            if (str == null) {
                str = context.getString(R.string.app_crashed);
            }
        }
        H4.i.b(str);
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
        callback.a();
        return s4.l_2.a;
    }
}
