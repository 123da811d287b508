/*
 * Dialog button listener that shows the progress view and launches work on the IO dispatcher in
 * the given lifecycle scope. Mode 0, set by the first constructor, starts a DownloadCoroutine for
 * dateId. Mode 1, set by the second, starts an UnzipCoroutine on the file dateId.zip in the
 * external cache directory. The mode is fixed at construction and picks the branch in onClick; the
 * dialog and the pressed button are ignored.
 */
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

public final class DownloadClickListener implements DialogInterface.OnClickListener {

    /**
     * Either 0 or 1, depending on which constructor was used; onClick treats any value other than
     * 0 like 1.
     */
    public final int mode;
    public final String dateId;
    public final ProgressView progress;
    public final LifecycleCoroutineScope scope;
    public final Context context;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;

    /**
     * Mode 0 constructor. onSuccess is passed unchanged to
     * DownloadCoroutine.
     */
    public DownloadClickListener(ProgressView progress, LifecycleCoroutineScope scope, Context context, String dateId, Function0<Unit> onFailure, Function0<Unit> onSuccess) {
        mode = 0;
        this.progress = progress;
        this.scope = scope;
        this.context = context;
        this.dateId = dateId;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    /**
     * Mode 1 constructor. Its parameters come in a different order from mode 0: context before
     * dateId, and scope after.
     */
    public DownloadClickListener(ProgressView progress, Context context, String dateId, LifecycleCoroutineScope scope, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        mode = 1;
        this.progress = progress;
        this.context = context;
        this.dateId = dateId;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // The view is shown on the clicking thread before the launch, so it is visible
                // even before the IO work starts.
                progress.setVisibility(View.VISIBLE);
                // The callbacks are passed failure first, then success, matching the fields as
                // stored, whichever constructor order was used.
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
                // Example: dateId abc opens abc.zip inside getExternalCacheDir(); the third
                // argument to UnzipCoroutine is passed as null.
                BuildersKt.launch(
                        scope,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new UnzipCoroutine(
                                context,
                                new File(
                                        context.getExternalCacheDir(),
                                        dateId + ".zip"),
                                null,
                                progress,
                                onFailure,
                                onSuccess,
                                null
                        ));
                break;
        }
    }
}
