package app.zalteto.task;

import android.content.Context;

import app.zalteto.Global;

import callback.Callback;

import java.util.Collection;

/**
 * Coroutine that checks whether the tree has sources before continuing. The callback runs at once
 * when there are no sources or expert mode is already on.
 */
public final class SourcesCheckCoroutine extends y4.h_2 implements G4.p_2 {

    public final m5.n_2 tree;
    public final Context context;
    public final Callback callback;

    public SourcesCheckCoroutine(m5.n_2 tree, Context context, Callback callback, w4.c_2 continuation) {
        super(2, continuation);
        this.tree = tree;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SourcesCheckCoroutine) j((R4.t_2) scope, (w4.c_2) continuation))
                .l(s4.l_2.a);
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        final Callback callback = this.callback;
        return new SourcesCheckCoroutine(tree, context, callback, continuation);
    }

    @Override
    public final Object l(Object obj) {
        V0.E_2.n0(obj);
        Collection collection = tree.getSources();
        H4.i.d(collection, "getSources(...)");
        boolean isEmpty = collection.isEmpty();
        final Callback callback = this.callback;
        // Either condition skips the dialog entirely, so the callback runs here exactly once and
        // the method returns the unit value.
        if (isEmpty || Global.settings.expert) {
            callback.a();
            return s4.l_2.a;
        }
        B1.k_2 builder = new B1.k_2(context);
        builder.g(2131886209);
        // Pressing OK uses mode 0, which sets and saves expert mode, so later runs of this check
        // skip the dialog.
        builder.j(android.R.string.ok, new ExpertClickListener(callback, 0));
        // Negative button: only runs the callback, without turning on expert mode
        h.f_2 params = (h.f_2) builder.h_3;
        params.i = params.a.getText(android.R.string.cancel);
        params.j = new ExpertClickListener(callback, 1);
        return builder.m();
    }
}
