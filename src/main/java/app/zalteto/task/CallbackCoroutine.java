/*
 * Wraps a no-argument callback as a two-argument suspend lambda so it can be launched as a
 * coroutine body. Launching calls invoke, which creates a copy bound to the new continuation and
 * runs the callback in that copy.
 */
package app.zalteto.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the callback once inside the coroutine. invoke makes a fresh copy through create, runs
 * invokeSuspend on it, and returns the unit value.
 */
public final class CallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<Unit> callback;

    public CallbackCoroutine(Function0<Unit> callback, Continuation continuation) {
        // Arity 2 matches the Function2 interface, which the coroutine builders call with a scope
        // and a continuation.
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CallbackCoroutine coroutine = (CallbackCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallbackCoroutine(callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result is a failed Result; invoke passes Unit, which is not a failure, so a
        // call through invoke never throws here.
        ResultKt.throwOnFailure(result);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
