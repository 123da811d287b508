package app.zalteto.task;

import android.content.Context;
import android.view.View;

import org.folg.gedcom.model.Gedcom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import app.zalteto.Global;
import app.zalteto.ProgressView;
import app.zalteto.Settings;
import app.zalteto.Trees;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body, run on the IO dispatcher, that unzips the archive of a shared tree into a new
 * stored tree and opens it. The archive holds the tree as one JSON entry named by the tree's
 * title ("Rossi family.json") and its media files, which go to the tree's media folder (the
 * external files folder named by the tree id). Then, on the main thread, SourcesCheckCoroutine may
 * suggest expert mode, the progress hides and onSuccess runs. A damaged archive (ZipException) of
 * a download gets ZipErrorDialogCoroutine; any other failure a toast, then onFailure.
 */
public final class UnzipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final File zip;
    // The download the archive comes from, or null if there is nothing to download again
    public final DownloadCoroutine download;
    public final ProgressView progress;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;

    public UnzipCoroutine(Context context, File zip, DownloadCoroutine download, ProgressView progress,
                          Function0<Unit> onFailure, Function0<Unit> onSuccess, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.zip = zip;
        this.download = download;
        this.progress = progress;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnzipCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnzipCoroutine(context, zip, download, progress, onFailure, onSuccess, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Gedcom gedcom = unzip(context, zip);
            onMain(this, new SourcesCheckCoroutine(gedcom, context, hide(progress, onSuccess), null));
        } catch (ZipException e) {
            if (download != null)
                onMain(this, new ZipErrorDialogCoroutine(e, context, hide(progress, () -> Unit.INSTANCE), progress,
                        download.scope, download.dateId, onFailure, onSuccess, null));
            else
                onMain(this, new ExceptionToastCoroutine(context, e, hide(progress, onFailure), null));
        } catch (Exception e) {
            onMain(this, new ExceptionToastCoroutine(context, e, hide(progress, onFailure), null));
        } catch (Error e) {
            onMain(this, new ErrorToastCoroutine(e, context, hide(progress, onFailure), null));
        }
        return Unit.INSTANCE;
    }

    // Stores the tree of the archive as a new tree, with its media, and opens it
    static Gedcom unzip(Context context, File file) throws IOException {
        try (ZipFile zipFile = new ZipFile(file)) {
            ZipEntry treeEntry = null;
            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && entry.getName().endsWith(".json") && !entry.getName().contains("/"))
                    treeEntry = entry;
            }
            if (treeEntry == null) throw new ZipException("No tree in " + file.getName());
            int treeId = Global.settings.max() + 1;
            copy(zipFile.getInputStream(treeEntry), Trees.file(treeId));
            Gedcom gedcom;
            try {
                gedcom = Trees.read(treeId);
            } catch (IOException | RuntimeException e) {
                Trees.file(treeId).delete();
                throw e;
            }
            File mediaDir = context.getExternalFilesDir(String.valueOf(treeId));
            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && !entry.getName().equals(treeEntry.getName()))
                    copy(zipFile.getInputStream(entry), new File(mediaDir, new File(entry.getName()).getName()));
            }
            String name = treeEntry.getName();
            Global.settings.trees.add(new Settings.Tree(treeId, name.substring(0, name.length() - 5)));
            Trees.save(gedcom, treeId);
            Trees.open(treeId);
            return gedcom;
        }
    }

    static void copy(InputStream input, File file) throws IOException {
        try (InputStream in = input; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) output.write(buffer, 0, read);
        }
    }

    // Hides the progress, then runs the callback
    static Function0<Unit> hide(ProgressView progress, Function0<Unit> callback) {
        return () -> {
            progress.setVisibility(View.GONE);
            return callback.invoke();
        };
    }

    // Runs a coroutine body on the main thread, as a child of the running coroutine
    static void onMain(ContinuationImpl running, Function2 body) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(running.getContext()), Dispatchers.getMain(), CoroutineStart.DEFAULT, body);
    }
}
