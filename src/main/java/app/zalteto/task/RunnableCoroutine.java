/*
 * Wraps a Runnable as a two-argument suspend lambda so it can serve as a coroutine body. invoke
 * creates a copy for the given continuation, runs it, and always returns Unit.
 */
package app.zalteto.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs an optional Runnable once inside the coroutine. Each copy made by create keeps the same
 * Runnable.
 */
public final class RunnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Runnable task;

    public RunnableCoroutine(Runnable runnable, Continuation continuation) {
        super(2, continuation);
        this.task = runnable;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RunnableCoroutine coroutine = (RunnableCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunnableCoroutine(task, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result; called from invoke the argument is Unit, so nothing is thrown
        // here.
        ResultKt.throwOnFailure(result);
        // A null Runnable is allowed: nothing runs and Unit is still returned.
        if (task != null) {
            task.run();
        }
        return Unit.INSTANCE;
    }
}
