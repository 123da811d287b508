/*
 * After a failed unzip, shows a dialog that offers to download the archive for dateId again or to
 * unzip it anyway, adding the error text in expert mode. Download again builds a mode 0
 * DownloadClickListener and Unzip builds a mode 1 one, so both share the progress view, scope and
 * context held here. The four callbacks are handed to those listeners and to the cancel listener
 * in different roles, and onFailure also runs as soon as the dialog is shown.
 */
package app.zalteto.task;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.zalteto.Global;
import app.zalteto.ProgressView;
import app.zalteto.R;

import dialog.CallbackListener;

import java.util.zip.ZipException;

import kotlin.jvm.functions.Function0;

public final class ZipErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Throwable error;
    public final Context context;
    public final Function0<Unit> onFailure;
    public final ProgressView progress;
    public final LifecycleCoroutineScope scope;
    public final String dateId;
    /**
     * Used twice: as the failure callback of Download again and as the callback for the dialog's
     * cancel listener.
     */
    public final Function0<Unit> onCancel;
    /**
     * Success callback for both buttons, after a new download or a forced unzip.
     */
    public final Function0<Unit> onUnzip;

    public ZipErrorDialogCoroutine(Throwable error, Context context, Function0<Unit> onFailure, ProgressView progress, LifecycleCoroutineScope scope, String dateId, Function0<Unit> onCancel, Function0<Unit> onUnzip, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.context = context;
        this.onFailure = onFailure;
        this.progress = progress;
        this.scope = scope;
        this.dateId = dateId;
        this.onCancel = onCancel;
        this.onUnzip = onUnzip;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ZipErrorDialogCoroutine coroutine = (ZipErrorDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ZipErrorDialogCoroutine(
                error,
                context,
                onFailure,
                progress,
                scope,
                dateId,
                onCancel,
                onUnzip,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The error is read as a ZipException only in expert mode; otherwise details is empty.
        // With expert mode on, a message such as invalid entry yields a newline, that message and
        // a period.
        String details = Global.settings.expert ? "\n" + ((ZipException) error).getLocalizedMessage() + "." : "";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.unzip_failed) + details + "\nDownload it again or unzip anyway?");
        // Mode 0 constructor order: onCancel becomes the failure callback and onUnzip the success
        // callback.
        builder.setNeutralButton("Download again", new DownloadClickListener(
                progress,
                scope,
                context,
                dateId,
                onCancel,
                onUnzip));
        // "Unzip" builds a mode 1 listener with the same dateId, so it opens the same dateId.zip
        // in the cache.
        builder.setPositiveButton("Unzip", new DownloadClickListener(
                progress,
                context,
                dateId,
                scope,
                onUnzip,
                onFailure));
        builder.setOnCancelListener(new CallbackListener(onCancel, 1));
        builder.show();
        // onFailure runs right after builder.show returns, before any button is pressed. It does not
        // wait for the user's choice.
        onFailure.invoke();
        return Unit.INSTANCE;
    }
}
