/*
 * Before running the callback, checks whether the tree has any sources and, unless expert mode is
 * on, asks the user to confirm with an OK or Cancel dialog. With no sources, or in expert mode,
 * the callback runs at once. Otherwise both buttons run it through ExpertClickListener, and OK
 * also turns on expert mode, so later checks skip the dialog.
 */
package app.zalteto.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.folg.gedcom.model.Gedcom;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.zalteto.Global;
import app.zalteto.R;

import kotlin.jvm.functions.Function0;

import java.util.Collection;

public final class SourcesCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Gedcom tree;
    public final Context context;
    public final Function0<Unit> callback;

    public SourcesCheckCoroutine(Gedcom tree, Context context, Function0<Unit> callback, Continuation continuation) {
        super(2, continuation);
        this.tree = tree;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the other coroutines here, invoke returns whatever invokeSuspend returns: Unit on
        // the direct path, or the AlertDialog that was shown.
        return ((SourcesCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SourcesCheckCoroutine(tree, context, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Collection sources = tree.getSources();
        Intrinsics.checkNotNullExpressionValue(sources, "getSources(...)");
        if (sources.isEmpty() || Global.settings.expert) {
            callback.invoke();
            return Unit.INSTANCE;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.contains_sources);
        builder.setPositiveButton(android.R.string.ok, new ExpertClickListener(callback, 0));
        // Negative button: only runs the callback, without turning on expert mode
        builder.setNegativeButton(android.R.string.cancel, new ExpertClickListener(callback, 1));
        // No cancel listener is set, so dismissing the dialog without pressing a button runs no
        // callback.
        return builder.show();
    }
}
