/*
 * Shows the name and byte size of the intent's document, counting the size by reading it through
 * the content resolver. A tap hands the uri to an editor app through a launcher whose result goes
 * to ResultDispatcher kind 6. The delete option asks for confirmation before DispatchRunnable kind
 * 13 runs, and both get this activity. refresh() recounts the size and can run again at any time
 * after onCreate has set the text view.
 */
package app.zalteto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.zalteto.dispatch.ResultDispatcher;
import app.zalteto.tasks.DispatchRunnable;
import fragments.OptionsFragmentsKt;

// Shows a file (the intent's data): its name and size. A tap opens it in an editor; the screen
// refreshes when the editor returns OK. Its options delete it.
public class FileActivity extends AppCompatActivity {

    /**
     * It is registered in the field initializer because the Activity Result API requires
     * registration before the activity is started.
     */
    private final ActivityResultLauncher<Intent> editor =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(6, this));
    private Uri uri;
    private TextView text;
    public FileUri fileUri;

    // A file on disk, or else the document uri
    public static class FileUri {
        public final Context context;
        public final Uri uri;
        public final File file;

        public FileUri(Context context, Uri uri, File file) {
            this.context = context;
            this.uri = uri;
            this.file = file;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getData();
        // Only a "file" uri with a path gets a File; content and other uris leave file null.
        fileUri = new FileUri(this, uri, uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null ? new File(uri.getPath()) : null);
        text = new TextView(this);
        text.setOnClickListener(v -> editor.launch(new Intent(Intent.ACTION_EDIT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)));
        setContentView(text);
        refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, R.string.delete);
        return true;
    }

    // Item 0 deletes the file once confirmed (DispatchRunnable kind 13)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            OptionsFragmentsKt.confirmDelete(this, new DispatchRunnable(13, this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void refresh() {
        long size = 0;
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // The stream is read to its end only to count the bytes: a 20000-byte file reads 8192,
            // 8192 and 3616, which shows "20000 B".
            for (int n; (n = input.read(buffer)) > 0; ) size += n;
        } catch (IOException | RuntimeException e) {
            // Any failure to open or read the stream, including a missing stream, shows "?" in
            // place of a size.
            size = -1;
        }
        text.setText(uri.getLastPathSegment() + "\n" + (size < 0 ? "?" : size + " B"));
    }
}
