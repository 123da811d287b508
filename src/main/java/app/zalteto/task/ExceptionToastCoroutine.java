package app.zalteto.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import app.zalteto.R;

/**
 * Shows the exception's localized message (app_crashed when it has none) as a long toast and then runs the callback. Each copy
 * made by create carries over the context, exception and callback unchanged.
 */
public final class ExceptionToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final Exception error;
    public final Function0<Unit> callback;

    public ExceptionToastCoroutine(Context context, Exception exception, Function0<Unit> callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.error = exception;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy from create runs invokeSuspend with the unit value, and invoke returns that unit
        // value, not its result.
        ExceptionToastCoroutine coroutine = (ExceptionToastCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExceptionToastCoroutine(context, error, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(
                context,
                error.getLocalizedMessage() != null ? error.getLocalizedMessage() : context.getString(R.string.app_crashed),
                Toast.LENGTH_LONG).show();
        callback.invoke();
        return Unit.INSTANCE;
    }
}
