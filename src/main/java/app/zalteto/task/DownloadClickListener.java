package app.zalteto.task;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.zalteto.ProgressView;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button handler whose mode is fixed by the constructor used. Mode 0 starts a
 * DownloadCoroutine; mode 1 starts an UnzipCoroutine on an archive in the external cache.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final String dateId;
    public final ProgressView progress;
    public final LifecycleCoroutineScope scope;
    public final Context context;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;

    /**
     * Mode 0 constructor. successCallback is stored as onSuccess and passed unchanged to
     * DownloadCoroutine.
     */
    public DownloadClickListener(ProgressView progressView, LifecycleCoroutineScope lifecycleCoroutineScope, Context context, String str, Function0<Unit> failureCallback, Function0<Unit> successCallback) {
        mode = 0;
        progress = progressView;
        scope = lifecycleCoroutineScope;
        this.context = context;
        dateId = str;
        onFailure = failureCallback;
        onSuccess = successCallback;
    }

    /**
     * Mode 1 constructor. Its parameters come in a different order from mode 0: context before
     * dateId, and scope after. onSuccess must hold a Callback, because onClick casts it back to
     * one.
     */
    public DownloadClickListener(ProgressView progressView, Context context, String str, LifecycleCoroutineScope lifecycleCoroutineScope, Function0<Unit> byteArrayCallback, Function0<Unit> failureCallback) {
        mode = 1;
        progress = progressView;
        this.context = context;
        dateId = str;
        scope = lifecycleCoroutineScope;
        onSuccess = byteArrayCallback;
        onFailure = failureCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final Context context2;
        switch (mode) {
            case 0:
                // The progress view is made visible before the coroutine is created and passed on.
                // Both modes do this.
                progress.setVisibility(View.VISIBLE);
                BuildersKt.launch(
                        scope,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new DownloadCoroutine(
                                context,
                                dateId,
                                progress,
                                onFailure,
                                onSuccess,
                                scope,
                                null));
                break;
            default:
                progress.setVisibility(View.VISIBLE);
                context2 = context;
                BuildersKt.launch(
                        scope,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new UnzipCoroutine(
                                context2,
                                new File(
                                        context2.getExternalCacheDir(),
                                        dateId + ".zip"),
                                null,
                                progress,
                                onFailure,
                                (Function0<Unit>) onSuccess,
                                null
                        ));
                break;
        }
    }
}
