/*
 * Edits copies of the open tree's folder lists. onCreate copies the tree's dirs and uris into this
 * activity's lists, updateList redraws one row per folder, and save() writes new copies back to
 * the settings and stores them. The folder picker's result goes to ResultDispatcher kind 7 with
 * this activity. Saving runs from onPause, so it happens whenever the screen leaves the
 * foreground, including when the picker opens.
 */
package app.zalteto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.zalteto.databinding.CartelleMediaBinding;
import app.zalteto.dispatch.ResultDispatcher;

// The folders where the open tree's media are looked for: paths (dirs) and folders granted by
// the system picker (uris). Its option picks one more folder; the list is saved on leaving.
public class MediaFoldersActivity extends AppCompatActivity {

    public ArrayList<String> dirs = new ArrayList<>();
    public ArrayList<String> uris = new ArrayList<>();
    private final ActivityResultLauncher<Intent> folderPicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(7, this));
    private CartelleMediaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartelleMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Settings.Tree tree = Global.settings.getTree(Global.settings.openTree);
        // A tree with no saved list leaves that list empty.
        if (tree.dirs != null) dirs.addAll(tree.dirs);
        if (tree.uris != null) uris.addAll(tree.uris);
        binding.cartelleSpiega.setText(R.string.media_folders_explained);
        updateList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, R.string.add_folder);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            folderPicker.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Shows the folders under the explanation
    public void updateList() {
        // Only the box's first child is kept, so rows from an earlier call do not pile up.
        binding.cartelleScatola.removeViews(1, binding.cartelleScatola.getChildCount() - 1);
        for (String dir : dirs) addRow(dir);
        // Uris are shown with their percent-escapes decoded, while the list keeps the encoded
        // form.
        for (String uri : uris) addRow(Uri.decode(uri));
    }

    private void addRow(String folder) {
        TextView row = new TextView(this);
        row.setText(folder);
        binding.cartelleScatola.addView(row);
    }

    public void save() {
        Settings.Tree tree = Global.settings.getTree(Global.settings.openTree);
        // These are new lists, so later edits here do not change the settings' lists before the
        // next save.
        tree.dirs = new ArrayList<>(dirs);
        tree.uris = new ArrayList<>(uris);
        Global.settings.save();
    }

    @Override
    protected void onPause() {
        super.onPause();
        save();
    }
}
