package app.zalteto.task;

import android.content.Context;

import app.zalteto.Global;
import app.zalteto.ProgressView;
import app.zalteto.R;

import dialog.CallbackListener;

import java.util.zip.ZipException;

import callback.Callback;

/**
 * Coroutine that builds a dialog after unzipping fails, offering "Download again" or "Unzip". The
 * dialog also gets a CallbackListener wrapping onCancel.
 */
public final class ZipErrorDialogCoroutine extends y4.h_2 implements G4.p_2 {

    public final Throwable error;
    public final Context context;
    public final G4.a_2 onFailure;
    public final ProgressView progress;
    public final androidx.lifecycle.p_2 scope;
    public final String dateId;
    public final G4.a_2 onCancel;
    public final Callback onUnzip;

    public ZipErrorDialogCoroutine(Throwable throwable, Context applicationContext, G4.a_2 failureCallback, ProgressView progressShowImport, androidx.lifecycle.p_2 lifecycleCoroutineScope, String str, G4.a_2 cancelCallback, Callback byteArrayCallback, w4.c_2 continuation) {
        super(2, continuation);
        this.error = throwable;
        this.context = applicationContext;
        this.onFailure = failureCallback;
        this.progress = progressShowImport;
        this.scope = lifecycleCoroutineScope;
        this.dateId = str;
        this.onCancel = cancelCallback;
        this.onUnzip = byteArrayCallback;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ZipErrorDialogCoroutine coroutine = (ZipErrorDialogCoroutine) j((R4.t_2) scope, (w4.c_2) continuation);
        s4.l_2 unit = s4.l_2.a;
        coroutine.l(unit);
        return unit;
    }

    /**
     * Every field is copied into a new instance bound to the given continuation. The fields are
     * final, so each run has its own instance.
     */
    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        final G4.a_2 cancelCallback = this.onCancel;
        final Callback callback = this.onUnzip;
        final Throwable throwable = this.error;
        final G4.a_2 failureCallback = this.onFailure;
        final androidx.lifecycle.p_2 lifecycleCoroutineScope = this.scope;
        final String str = this.dateId;
        return new ZipErrorDialogCoroutine(
                throwable,
                context,
                failureCallback,
                progress,
                lifecycleCoroutineScope,
                str,
                cancelCallback,
                callback,
                continuation);
    }

    @Override
    public final Object l(Object obj) {
        V0.E_2.n0(obj);
        // In expert mode the exception text is appended on its own line and ended with a period.
        // For example, message "x" adds "\nx.". Otherwise nothing is added.
        String details = Global.settings.expert ? "\n" + ((ZipException) error).getLocalizedMessage() + "." : "";
        Context context = this.context;
        B1.k_2 builder = new B1.k_2(context);
        h.f_2 alertController = (h.f_2) builder.h_3;
        // The message joins the unzip_failed string, the optional details and the question, each
        // on its own line.
        alertController.f = context.getString(R.string.unzip_failed) + details + "\nDownload it again or unzip anyway?";
        alertController.k = "Download again";
        alertController.l = new DownloadClickListener(
                progress,
                scope,
                context,
                dateId,
                onCancel,
                onFailure);
        alertController.g = "Unzip";
        // "Unzip" builds a mode 1 listener with the same dateId, so it opens the same dateId.zip
        // in the cache. onUnzip must therefore be a Callback.
        alertController.h = new DownloadClickListener(
                progress,
                context,
                dateId,
                scope,
                onUnzip,
                onFailure);
        alertController.n = new CallbackListener(onCancel, 1);
        builder.m();
        // onFailure runs right after builder.m returns, before any button is pressed. It does not
        // wait for the user's choice.
        onFailure.a();
        return s4.l_2.a;
    }
}
