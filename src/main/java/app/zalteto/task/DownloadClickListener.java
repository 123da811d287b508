package app.zalteto.task;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.zalteto.ProgressView;

import java.io.File;

import callback.Callback;

/**
 * Dialog button handler whose mode is fixed by the constructor used. Mode 0 starts a
 * DownloadCoroutine; mode 1 starts an UnzipCoroutine on an archive in the external cache.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final String dateId;
    public final ProgressView progress;
    public final androidx.lifecycle.p_2 scope;
    public final Context context;
    public final G4.a_2 onFailure;
    public final G4.a_2 onSuccess;

    /**
     * Mode 0 constructor. successCallback is stored as onSuccess and passed unchanged to
     * DownloadCoroutine.
     */
    public DownloadClickListener(ProgressView progressView, androidx.lifecycle.p_2 lifecycleCoroutineScope, Context context, String str, G4.a_2 failureCallback, G4.a_2 successCallback) {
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
    public DownloadClickListener(ProgressView progressView, Context context, String str, androidx.lifecycle.p_2 lifecycleCoroutineScope, Callback byteArrayCallback, G4.a_2 failureCallback) {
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
                R4.w_2.n(
                        scope,
                        Y4.d_2.i_2,
                        null,
                        new DownloadCoroutine(
                                context,
                                dateId,
                                progress,
                                onFailure,
                                onSuccess,
                                scope,
                                null),
                        2);
                break;
            default:
                progress.setVisibility(View.VISIBLE);
                context2 = context;
                R4.w_2.n(
                        scope,
                        Y4.d_2.i_2,
                        null,
                        new UnzipCoroutine(
                                context2,
                                new File(
                                        context2.getExternalCacheDir(),
                                        dateId + ".zip"),
                                null,
                                progress,
                                onFailure,
                                (Callback) onSuccess,
                                null
                        ),
                        2);
                break;
        }
    }
}
