/*
 * Lists the trees kept in Global.settings and opens the tapped one: Trees.open loads it into
 * Global, then MainActivity starts. On a first run, told by the settings file not existing yet, a
 * referrer client is connected and may later call processReferrer. processReferrer downloads the
 * shared tree with the list's progress view and then starts MainActivity.
 */
package app.zalteto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.compat.MultiHolder;
import app.zalteto.databinding.TreesActivityBinding;
import app.zalteto.main.MainActivity;
import intro.WelcomeScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import referrer.ReferrerClient;
import app.zalteto.task.DownloadClickListener;

// The list of stored trees: a tap opens the tree in MainActivity.
public class TreesActivity extends AppCompatActivity {

    TreesActivityBinding binding;
    public WelcomeScreen welcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TreesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The position indexes Global.settings.trees directly, which holds because onResume builds
        // the adapter from that same list, in the same order.
        binding.treesList.setOnItemClickListener((parent, view, position, id) ->
                openTree(Global.settings.trees.get(position).id));
        welcome = new WelcomeScreen(this);
        // First run: the install referrer may bring the id of a shared tree
        if (!Settings.file().exists()) {
            ReferrerClient referrerClient = new ReferrerClient(this);
            referrerClient.startConnection(new MultiHolder(referrerClient, this, 12, false));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> titles = new ArrayList<>();
        for (Settings.Tree tree : Global.settings.trees) titles.add(tree.title);
        // Rebuilt on every resume, so trees added while another screen was showing appear when the
        // user comes back.
        binding.treesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // Hides the progress view that processReferrer hands to the download.
        binding.treesProgress.setVisibility(View.GONE);
    }

    void openTree(int treeId) {
        try {
            // If reading fails, Trees.open throws before it assigns Global.gedcom, so the tree
            // that was open stays open and only a toast shows the error.
            Trees.open(treeId);
            startActivity(new Intent(this, MainActivity.class));
        } catch (IOException e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Downloads the shared tree dateId (the install referrer's) and opens it. onFailure runs if the
    // download fails or the user gives it up.
    public void processReferrer(String dateId, Function0<Unit> onFailure) {
        // Calls the listener's onClick directly, with no view and position 0, so the download
        // starts at once; the last lambda starts MainActivity when it succeeds.
        new DownloadClickListener(binding.treesProgress, LifecycleOwnerKt.getLifecycleScope(this), this, dateId, onFailure, () -> {
            startActivity(new Intent(this, MainActivity.class));
            return Unit.INSTANCE;
        }).onClick(null, 0);
    }
}
