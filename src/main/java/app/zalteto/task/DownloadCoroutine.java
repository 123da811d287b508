package app.zalteto.task;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.zalteto.Global;
import app.zalteto.ProgressView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body, run on the IO dispatcher, that downloads the shared tree dateId from
 * <Settings.server>/<dateId>.zip into the external cache and then unzips it into a new stored
 * tree (UnzipCoroutine). If the download fails, a toast tells why, the progress hides and
 * onFailure runs. onSuccess runs once the new tree is stored and open. If the archive can't be
 * unzipped, ZipErrorDialogCoroutine offers to download it again or to unzip it anyway; cancelling
 * that dialog runs onFailure.
 */
public final class DownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String dateId;
    public final ProgressView progress;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;
    public final LifecycleCoroutineScope scope;

    public DownloadCoroutine(Context context, String dateId, ProgressView progress, Function0<Unit> onFailure,
                             Function0<Unit> onSuccess, LifecycleCoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.dateId = dateId;
        this.progress = progress;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadCoroutine(context, dateId, progress, onFailure, onSuccess, scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File zip = new File(context.getExternalCacheDir(), dateId + ".zip");
        try (InputStream input = new URL(Global.settings.server() + "/" + dateId + ".zip").openStream();
             OutputStream output = new FileOutputStream(zip)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) > 0) output.write(buffer, 0, read);
        } catch (Exception e) {
            UnzipCoroutine.onMain(this, new ExceptionToastCoroutine(context, e, UnzipCoroutine.hide(progress, onFailure), null));
            return Unit.INSTANCE;
        }
        return new UnzipCoroutine(context, zip, this, progress, onFailure, onSuccess, this).invokeSuspend(Unit.INSTANCE);
    }
}
