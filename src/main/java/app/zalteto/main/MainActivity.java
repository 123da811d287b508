package app.zalteto.main;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.Settings;
import app.zalteto.databinding.MainActivityBinding;

// The screen of the open tree: toolbar, drawer and the frame the screens go in.
public class MainActivity extends AppCompatActivity {

    public MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.mainLayout, binding.mainToolbar, 0, 0);
        binding.mainLayout.addDrawerListener(toggle);
        toggle.syncState();
        Settings.Tree tree = Global.settings.getTree(Global.settings.openTree);
        if (tree != null) setTitle(tree.title);
    }

    // Builds the screen shown in the frame again
    public void refresh() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
    }

    // Indexes the open tree again, then refreshes the screen
    public void reload() {
        Global.gedcom.createIndexes();
        refresh();
    }
}
