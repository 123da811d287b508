/*
 * Shows a java.lang.Error to the user as a long toast and then runs the callback, as the body of a
 * coroutine. invoke makes a copy through create with the same error, context and callback, and
 * runs invokeSuspend on that copy with Unit. invokeSuspend picks the message from the error's type
 * and its localized message, falling back to string resources.
 */
package app.zalteto.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import app.zalteto.R;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is java.lang.Error, not Exception, which is what lets the OutOfMemoryError branch below
     * match.
     */
    public final Error error;
    public final Context context;
    public final Function0<Unit> callback;

    public ErrorToastCoroutine(Error error, Context context, Function0<Unit> callback, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorToastCoroutine coroutine = (ErrorToastCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorToastCoroutine(error, context, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String message;
        // An out-of-memory error gets the fixed files_too_large text instead of its own. Any other
        // error with no localized message falls back to app_crashed, so message is never null below.
        if (error instanceof OutOfMemoryError) {
            message = context.getString(R.string.files_too_large);
        } else {
            message = error.getLocalizedMessage();
            if (message == null) {
                message = context.getString(R.string.app_crashed);
            }
        }
        Intrinsics.checkNotNull(message);
        // The callback runs only after the toast has been shown; if makeText throws, the callback
        // is skipped.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        callback.invoke();
        return Unit.INSTANCE;
    }
}
