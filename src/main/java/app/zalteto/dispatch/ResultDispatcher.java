/*
 * Bridges many unrelated callbacks to the single target object given to the constructor: SQLite
 * helper creation, activity results, accessibility commands, cancellation, toolbar clicks,
 * event-store database work, HTTP upload, IME content commits, purchase queries and fast-scroller
 * touches. Most methods ignore the tag and simply cast target. onActivityResult and execute switch
 * on the tag to choose among crop, file-refresh, folder-picking and media actions, or among
 * event-store jobs. The instance keeps no state beyond tag and target, so anything the callbacks
 * read or change lives in the target, its fields or the Global statics.
 */
package app.zalteto.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cropper.ChooserResultCallback;


import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import kotlinx.coroutines.BuildersKt;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.zalteto.FileActivity;
import app.zalteto.Global;
import app.zalteto.MediaFoldersActivity;
import app.zalteto.R;
import app.zalteto.main.MainActivity;

import billing.BillingModel;
import billing.BillingStatus;
import billing.PurchaseTask;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import common.CursorHandler;
import tools.IdGenerator;

import handlers.QueryHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import fragment.EffectOperation;

import listing.ListingActivity;
import listing.ListingTask;

import org.folg.gedcom.model.Media;

import app.zalteto.task.ImageLoader;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ContentInfoCompat;

import com.google.android.datatransport.cct.internal.LogResponse;

import kotlin.collections.CollectionsKt;

import transport.UploaderState;
import transport.WorkInitializerState;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import java.util.Collections;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One object serves several single-method callback interfaces. Each method casts target to the
 * type it expects, and onActivityResult and execute also branch on tag, so a tag and target
 * that do not match fail with a ClassCastException.
 */
public final class ResultDispatcher implements SupportSQLiteOpenHelper.Factory, ActivityResultCallback, AccessibilityViewCommand, CancellationSignal.OnCancelListener, Toolbar.OnMenuItemClickListener, SynchronizationGuard.CriticalSection, PurchasesResponseListener {

    /**
     * Selects the branch in onActivityResult and execute; the other methods never read it. In
     * onActivityResult, 2, 6 and 7 have their own cases and any other value adds a media file; in
     * execute, 13, 14 and 15 have their own cases and any other value takes the default.
     */
    public final int tag;
    /**
     * The object every callback casts to its own expected type; it is fixed for the lifetime of
     * the instance.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a wrong or null target only shows up when a callback
     * uses it.
     */
    public ResultDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Ignores the view and arguments it receives, clicks the drag handle held in target, and
        // returns whether that click action was handled.
        return ((BottomSheetDragHandleView) target).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        final Context context = (Context) target;
        final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        String dbName = configuration.name;
        // Rejects a null or empty name before any helper is built, so no helper is ever created
        // without a database name.
        if (dbName == null || dbName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(context, dbName, callback, true, true);
    }

    @Override
    public void onActivityResult(Object output) {
        // The output is treated as an ActivityResult for every tag; the tag then decides how
        // target is cast and what the result means.
        final ActivityResult result = (ActivityResult) output;
        switch (tag) {

            case 2:
            {
                // Tag 2 handles the return from the image source chooser opened for cropping; the
                // crop activity is reached through the chooser's callback holder.
                cropper.IntentChooserState launcher = (cropper.IntentChooserState) target;
                ChooserResultCallback holder = (ChooserResultCallback) launcher.callback;
                int resultCode = result.getResultCode();
                CropImageActivity activity = (CropImageActivity) holder.activity;
                // Any other result than RESULT_OK cancels the crop.
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    Uri uri = null;
                    if (intent == null) {
                        uri = null;
                    }
                    else {
                        uri = intent.getData();
                    }
                    // When the result intent carries no data URI, the URI kept in launcher.cameraImgUri is
                    // used. Only when both are null is the crop cancelled.
                    if(uri == null) {
                        uri = launcher.cameraImgUri;
                    }
                    if(uri == null) {
                        activity.setResultCancel();
                    }
                    else {
                        // If the crop view is not found, nothing further happens: the activity is
                        // neither given the image nor cancelled.
                        CropImageView cropImageView = activity.findViewById(com.canhub.cropper.R.id.cropImageView);
                        if(cropImageView != null) {
                            cropImageView.setImageUriAsync(uri);
                        }
                    }
                }
                else {
                    activity.setResultCancel();
                }
                break;

            }
            case 6:
            {
                FileActivity fileActivity = (FileActivity) target;
                // Tag 6 refreshes only when the launched screen reports RESULT_OK; any other code
                // leaves the file list as it is.
                if(result.getResultCode() == Activity.RESULT_OK) {
                    fileActivity.refresh();
                }
                break;

            }
            case 7:
            {
                // Tag 7 handles a picked document tree. A non-OK result is ignored without a
                // message, while an OK result with no data URI shows the cant_access_folder toast.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    Uri uri;
                    if (intent != null) {
                        uri = intent.getData();
                    } else {
                        uri = null;
                    }
                    MediaFoldersActivity activity = (MediaFoldersActivity) target;
                    if (uri != null) {
                        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                        String authority = uri.getAuthority();
                        // Tries to turn the tree URI into a file system path, depending on the provider
                        String path;
                        if (authority != null) {
                            // The hash values only pre-filter the two known authorities, and each
                            // branch still compares the full string with equals. Any other
                            // authority, or a null one, leaves path null and falls back to the URI
                            // handling.
                            int hashCode = authority.hashCode();
                            if (hashCode != 320699453) {
                                if (hashCode == 596745902
                                        && authority.equals("com.android.externalstorage.documents")) {
                                    // The tree document id is split on ":", so
                                    // "primary:Documents/Family" gives ["primary",
                                    // "Documents/Family"]. An id with no colon stays one
                                    // part.
                                    Pattern pattern = Pattern.compile(":");
                                    Matcher matcher = pattern.matcher(treeDocumentId);
                                    List parts;
                                    if (!matcher.find()) {
                                        parts = Collections.singletonList(treeDocumentId.toString());
                                    } else {
                                        ArrayList pieces = new ArrayList<>(10);
                                        int start = 0;
                                        do {
                                            // Each match ends one piece at a colon; after the loop
                                            // the text past the last colon is added, so "a:b:"
                                            // gives ["a", "b", ""].
                                            pieces.add(treeDocumentId.subSequence(start, matcher.start()).toString());
                                            start = matcher.end();
                                        } while (matcher.find());
                                        pieces.add(treeDocumentId.subSequence(start, treeDocumentId.length()).toString());
                                        parts = pieces;
                                    }
                                    // Drops the trailing empty parts
                                    List segments;
                                    trimmed: {
                                        if (!parts.isEmpty()) {
                                            // Walks backwards from the end. Once previous()
                                            // returns a non-empty part, nextIndex() is that part's
                                            // index, so take(index + 1) keeps everything up to it;
                                            // ["primary", ""] becomes ["primary"].
                                            ListIterator iterator = parts.listIterator(parts.size());
                                            while (iterator.hasPrevious()) {
                                                if (((String) iterator.previous()).length() != 0) {
                                                    segments = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                                    break trimmed;
                                                }
                                            }
                                        }
                                        // Reached when parts is empty or holds only empty parts,
                                        // which leaves segments empty.
                                        segments = CollectionsKt.emptyList();
                                    }
                                    resolved: {
                                        // The first segment picks the root: "primary", "home", or
                                        // otherwise an entry of the external files dirs tested
                                        // for containing it. If no entry matches, path stays null
                                        // and the URI branch is used.
                                        if (StringsKt.equals((String) segments.get(0), "primary", true)) {
                                            // "primary" is compared ignoring case and maps to the
                                            // shared external storage root.
                                            path = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                        } else if (!StringsKt.equals((String) segments.get(0), "home", true)) {
                                            // For another volume id such as "XYZ", each app
                                            // external files dir is tested, case-sensitively, for
                                            // containing that id. The first match, for example
                                            // "/storage/XYZ/Android/data/...", is cut at its first
                                            // "/Android" to give the volume root "/storage/XYZ".
                                            Iterator filesDirs = ArrayIteratorKt.iterator(Global.context.getExternalFilesDirs(null));
                                            String dirPath;
                                            do {
                                                if (!filesDirs.hasNext()) {
                                                    path = null;
                                                    break resolved;
                                                }
                                                dirPath = ((File) filesDirs.next()).getAbsolutePath();
                                            } while (!StringsKt.contains(dirPath, (CharSequence) segments.get(0), false));
                                            path = dirPath.substring(0,
                                                    dirPath.indexOf("/Android"));
                                        } else {
                                            // "home" maps to the public Documents directory, so
                                            // "home:Family" resolves to that directory plus
                                            // "/Family".
                                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                                                    .getAbsolutePath();
                                        }
                                    }
                                    if (path != null) {
                                        // Only the second segment is appended, and only when it is
                                        // non-empty. "primary:Documents/Family" becomes the
                                        // storage root plus "/Documents/Family", while "primary:"
                                        // stays at the root.
                                        if (segments.size() > 1 && ((CharSequence) segments.get(1)).length() > 0) {
                                            path = path + "/" + segments.get(1);
                                        }
                                    } else {
                                        path = null;
                                    }
                                } else {
                                    path = null;
                                }
                            } else if (authority.equals("com.android.providers.downloads.documents")) {
                                // For this provider the id "downloads" maps to the public
                                // Downloads directory. An id such as "raw:/storage/x/Folder" loses
                                // its first "raw:", which leaves the absolute path
                                // "/storage/x/Folder"; any other id gives no path.
                                if ("downloads".equals(treeDocumentId)) {
                                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                            .getAbsolutePath();
                                } else {
                                    if (StringsKt.startsWith(treeDocumentId, "raw:/", false)) {
                                        path = Pattern.compile("raw:").matcher(treeDocumentId).replaceFirst("");
                                    } else {
                                        path = null;
                                    }
                                }
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                        // A null path, from an unrecognised provider, volume or id, goes straight
                        // to the persisted-URI branch below.
                        if (path != null) {
                            // Normalised to an absolute path before its prefix is compared with
                            // the app's own directories.
                            String fullPath = new File(path).getAbsolutePath();
                            File[] externalFilesDirs = activity.getExternalFilesDirs(null);
                            ArrayList filesPaths = new ArrayList<>(externalFilesDirs.length);
                            for (File file : externalFilesDirs) {
                                filesPaths.add(file.getAbsolutePath());
                            }
                            Iterator iterator = filesPaths.iterator();
                            // A folder inside the app's own external or media directories is listed as a path
                            search: while (true) {
                                // The files dirs are tried first. Only when they run out are the
                                // media dirs tested, and if those run out too the search breaks to
                                // the URI branch. A prefix match in either list falls through to
                                // the dirs update below.
                                if (!iterator.hasNext()) {
                                    File[] externalMediaDirs = activity.getExternalMediaDirs();
                                    ArrayList mediaPaths = new ArrayList<>(externalMediaDirs.length);
                                    for (File file : externalMediaDirs) {
                                        mediaPaths.add(file.getAbsolutePath());
                                    }
                                    Iterator mediaIterator = mediaPaths.iterator();
                                    String mediaPath;
                                    do {
                                        if (!mediaIterator.hasNext()) {
                                            break search;
                                        }
                                        mediaPath = (String) mediaIterator.next();
                                    } while (!StringsKt.startsWith(fullPath, mediaPath, false));
                                } else {
                                    String filesPath = (String) iterator.next();
                                    if (!StringsKt.startsWith(fullPath, filesPath, false)) {
                                        continue;
                                    }
                                }
                                ArrayList dirs = activity.dirs;
                                // Duplicates are detected by exact string equality with the
                                // resolved path.
                                if (!dirs.contains(path)) {
                                    // A new entry is added, the list redrawn and saved, and
                                    // Global.edited set; the method then returns, so the URI
                                    // branch is skipped.
                                    dirs.add(path);
                                    activity.updateList();
                                    activity.save();
                                    Global.edited = true;
                                    return;
                                }
                                // A path already in dirs only shows a toast and returns, without
                                // falling back to the URI branch.
                                Toast.makeText(activity, "Already listed.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // Otherwise the folder is kept as a persisted URI, readable and writable
                        activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // The persistable grant is taken before the readability check, so it is
                        // requested even for a folder that is then refused.
                        DocumentFile documentFile = DocumentFile.fromTreeUri(activity, uri);
                        // The folder is accepted only if it can be read (read permission granted and a
                        // non-empty mime_type can be queried for it.
                        if (!documentFile.canRead()) {
                            Toast.makeText(activity, "Could not read this position.", Toast.LENGTH_LONG).show();
                        } else {
                            ArrayList uris = activity.uris;
                            // Entries are stored and compared as URI strings, so the same tree URI
                            // is never listed twice.
                            if (!uris.contains(uri.toString())) {
                                uris.add(uri.toString());
                                activity.updateList();
                                activity.save();
                                Global.edited = true;
                            } else {
                                Toast.makeText(activity, "Already listed.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity, R.string.cant_access_folder, Toast.LENGTH_LONG).show();
                    }
                }
                break;

            }
            default:
            {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // For any other tag, on RESULT_OK a new Media with a fresh id and the FILE tag
                    // is added to Global.gedcom before the file is read from the intent.
                    // saveChanges runs only when setFileFromIntent reports success; non-OK results
                    // create nothing.
                    Media media = new Media();
                    media.setId(IdGenerator.newId(Global.gedcom, Media.class));
                    media.setFileTag("FILE");
                    Global.gedcom.addMedia(media);
                    ImageLoader imageLoader = ImageLoader.INSTANCE;
                    ListingActivity listingActivity = (ListingActivity) target;
                    if (imageLoader.setFileFromIntent(listingActivity, result.getData(), media)) {
                        listingActivity.saveChanges(new Object[] {media});
                    }
                }
                break;

            }

        }

    }

    @Override
    public Object execute() {
        switch(tag) {

             case 13:
            {
                // Tag 13 reads every row of log_event_dropped through CursorHandler, which
                // receives the store, metricsMap and metricsBuilder. Whatever tryWithCursor
                // returns is cast to ClientMetrics and returned. An exception skips
                // setTransactionSuccessful, so endTransaction rolls the transaction back.
                final transport.EventStore eventStore = (transport.EventStore) target;
                ClientMetrics.Builder metricsBuilder = ClientMetrics.newBuilder();
                HashMap metricsMap = new HashMap();
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    ClientMetrics metrics = (ClientMetrics) transport.EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(eventStore, metricsMap, metricsBuilder, 5));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }

            case 14:
            {
                // Tag 14 removes events older than eventCleanUpAge. With a clock time of 1,000,000
                // ms and an age of 600,000 ms the threshold is 400,000, so rows whose timestamp_ms
                // is below 400,000 are removed.
                String[] selectionArgs = new String[1];
                final transport.EventStore eventStore = (transport.EventStore) target;
                long nowMillis = eventStore.clock.getTime();
                long maxAge = eventStore.config.eventCleanUpAge;
                long threshold = nowMillis - maxAge;
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    selectionArgs[0] = String.valueOf(threshold);
                    // The counts, grouped by transport_name, are recorded as MESSAGE_TOO_OLD
                    // before the delete and inside the same transaction, so they are taken from
                    // the same rows the delete removes.
                    Cursor counts = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (counts.moveToNext()) {
                            eventStore.recordLogEventDropped(counts.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, counts.getString(1));
                        }
                    }
                    finally {
                        // The cursor is closed even if recording throws, and the outer finally
                        // still ends the transaction.
                        counts.close();
                    }
                    int deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                    // Returns the number of deleted rows, boxed through the Object return type.
                    return deleted;
                }
                finally {
                    database.endTransaction();
                }
            }

            case 15:
            {
                // Tag 15 empties log_event_dropped and stamps global_log_event_state in one
                // transaction, so both changes are committed together or not at all.
                final transport.EventStore eventStore = ((UploaderState) target).eventStore;
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is concatenated into the SQL text as a number, not
                    // bound as a parameter.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }

            default:
            {
                // Any other tag loads transport contexts from the event store inside a transaction
                // via QueryHandler(19), then passes each one to the scheduler with the arguments 1
                // and false.
                final WorkInitializerState initializer = (WorkInitializerState) target;
                for (final TransportContext transportContext : (Iterable<TransportContext>) initializer.eventStore.inTransaction(new QueryHandler(19))) {
                    initializer.scheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Forwards a cancellation signal to the effect operation held in target.
     */
    @Override
    public void onCancel() {
        ((EffectOperation) target).cancel();
    }

    /**
     * Sends one batched log request as a gzipped JSON POST and turns the reply into an
     * HttpResponse holding the status code, an optional redirect URL and a wait in milliseconds.
     * Failures while opening the connection or writing the body become 500 or 400 responses, while
     * failures in reading the response are thrown as IOException.
     */
    public com.google.android.datatransport.cct.HttpResponse doSend(com.google.android.datatransport.cct.HttpRequest request) throws IOException {
        transport.CctBackendState backend = (transport.CctBackendState) target;
        String logTag = "TRuntime.CctTransportBackend";
        URL url = request.url;
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend
        // state.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the caller together with
        // their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key.
        final String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Writes the gzipped JSON body; connection and encoding failures map to fixed status codes
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            final DataEncoder encoder = backend.dataEncoder;
            final BatchedLogRequest batch = request.requestBody;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            encoder.encode(batch, bufferedWriter);
            // Flushing pushes the buffered text into the gzip stream before try-with-resources
            // closes it, and closing writes the gzip trailer; without the flush, buffered text
            // could be lost.
            bufferedWriter.flush();
        }
        catch (final ConnectException | UnknownHostException exception) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
            return new com.google.android.datatransport.cct.HttpResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        }
        catch (final EncodingException | IOException exception) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
            return new com.google.android.datatransport.cct.HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        final int responseCode = httpURLConnection.getResponseCode();
        String statusTag = "TRuntime.CctTransportBackend";
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Codes 302, 301 and 307 skip body parsing and go to the final return. Any other non-200
        // code returns with no URL and a wait of 0.
        if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return new com.google.android.datatransport.cct.HttpResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // Only nextRequestWaitMillis is taken from the parsed LogResponse, and it is
                // returned with the 200 code.
                final long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                return new com.google.android.datatransport.cct.HttpResponse(responseCode, null, nextRequestMillis);
            }
        }
        // Reached only for 301, 302 and 307; the Location header becomes the redirect URL and the
        // wait is 0.
        return new com.google.android.datatransport.cct.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    /**
     * Turns an IME content commit into a ContentInfoCompat and offers it to the target view
     * through ViewCompat.performReceiveContent.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, INPUT_CONTENT_GRANT_READ_URI_PERMISSION asks for a read grant first. If requestPermission() fails,
        // the content is refused with false and the payload is never built.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            // The unwrapped platform info goes into a copy of opts, so the caller's Bundle is left
            // unchanged; a null opts is replaced by a fresh Bundle.
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds a single item with the content URI and uses the content's description.
        // The link URI and extras are then attached to the payload.
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        // Both API levels get the same clip and source SOURCE_INPUT_METHOD.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(opts);
        ContentInfoCompat payload = builder.build();
        // Reports true only when performReceiveContent returns null (all of it consumed).
        return ViewCompat.performReceiveContent((View) target, payload) == null;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Purchase query results are passed straight to h, unchanged.
        h(billingResult, purchases);
    }

    /**
     * A response code of 0 is the billing library's OK. Any other code sets the status to ERROR
     * and shows a message, whatever the purchase list holds.
     */
    public void h(BillingResult billingResult, List purchases)
    {
        int responseCode = billingResult.getResponseCode();
        BillingModel viewModel = (BillingModel) target;

        if (responseCode == 0) {
            // The purchase task starts only for a non-empty list whose first purchase is not
            // PENDING (the json purchaseState 4). A non-empty list whose first purchase
            // is pending triggers nothing.
            if (!purchases.isEmpty() && ((Purchase) purchases.get(0)).getPurchaseState() != Purchase.PurchaseState.PENDING) {
                // The task runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled when the view model is cleared.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new PurchaseTask(viewModel, purchases, null)
                );
            } else if (purchases.isEmpty()) {
                viewModel.onNoPurchases();
            }
        } else {
            viewModel.status.update(BillingStatus.ERROR);
            viewModel.showMessage(2131886621);
        }
    }

    /**
     * Handles press, drag and release on the fast scroller. Every position is stored in the
     * scroller state, so later events continue a gesture begun by earlier ones, and the return
     * value tells the caller whether the event was consumed.
     */
    public boolean onTouchEvent(MotionEvent motionEvent)
    {
        fastscroll.FastScrollerState scroller = (fastscroll.FastScrollerState) target;


        // When enabled is false, no event is consumed, so touches pass through to the views below.
        if (!scroller.enabled)
            return false;

        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Only the top padding is used, to offset the thumb position computed from the pointer.
        Rect rect = scroller.getPadding();

        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_MOVE:
                // Start dragging once the pointer has moved beyond the touch slop
                if (!scroller.dragging && scroller.isInViewTouchTarget(scroller.trackView, scroller.downX, scroller.downY) && Math.abs(y - scroller.downY) > scroller.touchSlop) {
                    // A drag from the track starts only if the press itself began on the track,
                    // because downX and downY are tested rather than the current pointer. A press
                    // on the thumb keeps the thumb where it is, while a press elsewhere on the
                    // track first jumps the thumb under the pointer.
                    if (scroller.isInViewTouchTarget(scroller.thumbView, scroller.downX, scroller.downY)) {
                        // Start dragging from current position
                        scroller.dragStartY = scroller.lastY;
                        scroller.dragStartThumbOffset = scroller.thumbOffset;
                    } else {
                        // Set position to y minus half the view height to have view centered on pointer
                        scroller.dragStartY = y;
                        // For example, y = 500, rect.top = 100 and thumbHeight = 80 give 500 - 100 - 40 =
                        // 360.
                        int startPosition = (int) (y - rect.top - scroller.thumbHeight / 2.0F);
                        scroller.dragStartThumbOffset = startPosition;
                        scroller.scrollToThumbOffset(startPosition);
                    }
                    scroller.setDragging(true);
                }

                // Keep dragging the view
                if (scroller.dragging) {
                    // Add the touch position offset to starting position to set new position
                    int newPosition = scroller.dragStartThumbOffset + (int) (y - scroller.dragStartY);
                    // For example, a start offset of 200 with dragStartY 300 and y 350 gives 200 +
                    // 50 = 250.
                    scroller.scrollToThumbOffset(newPosition);
                }

                break;


            // CANCEL falls through to UP, so both end the drag.
            case MotionEvent.ACTION_CANCEL:

            case MotionEvent.ACTION_UP:
                // Ends any drag, so the return below reports false for this event.
                scroller.setDragging(false);
                break;


            case MotionEvent.ACTION_DOWN:
                // The down coordinates are kept for the MOVE checks, whether or not this press
                // lands on the thumb.
                scroller.downX = x;
                scroller.downY = y;

                // A press on thumbView counts only while thumbView is visible (alpha above 0). It starts dragging
                // at once, without waiting for the slop.
                if (scroller.thumbView.getAlpha() > 0 && scroller.isInViewTouchTarget(scroller.thumbView, x, y)) {
                    scroller.dragStartY = y;
                    scroller.dragStartThumbOffset = scroller.thumbOffset;
                    scroller.setDragging(true);
                }

                break;

        }
        // lastY is updated after every event, so the next MOVE that starts a drag from thumbView uses the
        // previous pointer y.
        scroller.lastY = y;
        // While a drag is active every event is consumed; a press outside the thumb returns false
        // until a MOVE starts a drag.
        return scroller.dragging;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the item with id 0 starts the listing task, on the IO dispatcher in the activity's
        // lifecycle scope. True is returned for every item, so every click counts as handled.
        if(menuItem.getItemId() == 0) {
            final MainActivity mainActivity = (MainActivity) target;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ListingTask(mainActivity, null));
        }
        return true;

    }
}
