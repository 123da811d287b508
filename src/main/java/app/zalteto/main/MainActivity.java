package app.zalteto.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.Settings;
import app.zalteto.databinding.MainActivityBinding;
import app.zalteto.dispatch.ResultDispatcher;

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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, R.string.media);
        return true;
    }

    // Item 0 opens the media list through ListingTask
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) return new ResultDispatcher(0, this).onMenuItemClick(item);
        return super.onOptionsItemSelected(item);
    }
}
