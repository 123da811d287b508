/*
 * Creates a tree in one of four ways and then moves on to MainActivity: an empty Gedcom with a
 * typed title, the bundled example asset, a GEDCOM document picked with the system picker, or a
 * shared tree fetched by DownloadClickListener from a typed id. The first three store the tree
 * through Trees and call open(), which opens the stored tree, starts MainActivity and finishes
 * this screen. Any IOException along the way is shown as a toast and the screen stays.
 */
package app.zalteto;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import org.folg.gedcom.model.Gedcom;

import java.io.IOException;
import java.io.InputStream;

import app.zalteto.databinding.NewTreeActivityBinding;
import app.zalteto.main.MainActivity;
import app.zalteto.task.DownloadClickListener;
import kotlin.Unit;

// The screen to get a new tree: an empty one, the example tree the app ships, an imported GEDCOM
// file or a shared tree; the new tree opens in MainActivity. Recovering a backup opens BackupActivity.
public class NewTreeActivity extends AppCompatActivity {

    // The example tree in the app's assets
    public static final String EXAMPLE = "family.ged";

    NewTreeActivityBinding binding;

    // The GEDCOM document picked by the user is stored as a new tree titled by its file name
    final ActivityResultLauncher<String[]> importLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
        // The picker gives null when the user backs out without choosing.
        if (uri == null) return;
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            // The title comes from the document's display name, so "smith.ged" becomes "smith".
            open(Trees.importGedcom(input, title(displayName(uri))));
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewTreeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress bar is hidden at the start and is passed to DownloadClickListener for a
        // shared download.
        binding.newProgress.setVisibility(View.GONE);
        binding.newEmptyTree.setOnClickListener(v -> {
            EditText input = new EditText(this);
            input.setHint(R.string.tree_title);
            new AlertDialog.Builder(this).setTitle(R.string.new_empty_tree).setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        try {
                            // Trees.add stores the empty tree under the trimmed title and returns
                            // the id that open() needs.
                            open(Trees.add(new Gedcom(), input.getText().toString().trim()));
                        } catch (IOException e) {
                            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }).setNegativeButton(android.R.string.cancel, null).show();
        });
        binding.newDownloadExample.setOnClickListener(v -> {
            try (InputStream input = getAssets().open(EXAMPLE)) {
                // title(EXAMPLE) gives the title "family".
                open(Trees.importGedcom(input, title(EXAMPLE)));
            } catch (IOException e) {
                Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
        binding.newImportGedcom.setOnClickListener(v -> importLauncher.launch(new String[]{"*/*"}));
        binding.newRecoverBackup.setOnClickListener(v -> startActivity(new Intent(this, BackupActivity.class)));
        binding.newDownloadShared.setOnClickListener(v -> {
            EditText input = new EditText(this);
            input.setHint(R.string.shared_tree_id);
            new AlertDialog.Builder(this).setTitle(R.string.new_download_shared).setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> new DownloadClickListener(binding.newProgress,
                            LifecycleOwnerKt.getLifecycleScope(this), this, input.getText().toString().trim(),
                            () -> Unit.INSTANCE, () -> {
                        // This is the second callback given to DownloadClickListener and the only
                        // one that leaves the screen, since the first does nothing. Both return
                        // Unit.INSTANCE, as Kotlin function types require when called from Java.
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                        return Unit.INSTANCE;
                    }).onClick(dialog, which))
                    .setNegativeButton(android.R.string.cancel, null).show();
        });
    }

    // A tree's title from its file name: the name less its extension
    public static String title(String fileName) {
        // A leading dot does not count as an extension: ".ged" stays ".ged", "my.tree.ged" becomes
        // "my.tree", and "notes" stays "notes".
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // The provider's display name is used first; a null cursor, an empty result or a null
            // name falls back to the uri's last path segment.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        }
        return uri.getLastPathSegment();
    }

    // Opens the stored tree in MainActivity
    void open(int treeId) throws IOException {
        Trees.open(treeId);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps Back from returning to this screen once the tree is open.
        finish();
    }
}
