/*
 * Hosts the screens of the open tree in main_fragment, switching among them from the drawer menu.
 * Each drawer choice builds a new list fragment and hands it to show, which replaces whatever was
 * there. refresh and reload rebuild the shown screen from the current tree, with reload first
 * re-indexing Global.gedcom. An intent flag can also open the media or person list directly for
 * picking.
 */
package app.zalteto.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.Settings;
import app.zalteto.constant.Choice;
import app.zalteto.databinding.MainActivityBinding;
import app.zalteto.listing.ContactListFragment;
import app.zalteto.listing.SourceListFragment;
import app.zalteto.listing.EventListFragment;
import app.zalteto.listing.FamilyListFragment;
import app.zalteto.listing.MediaListFragment;
import app.zalteto.listing.PersonListFragment;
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
        // The toggle ties the drawer to the toolbar's navigation icon; syncState makes the icon
        // match whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.mainLayout, binding.mainToolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.mainLayout.addDrawerListener(toggle);
        toggle.syncState();
        Settings.Tree tree = Global.settings.getTree(Global.settings.openTree);
        // With no settings entry for the open tree, the activity keeps its default title.
        if (tree != null) setTitle(tree.title);
        binding.mainMenu.inflateMenu(R.menu.main_menu);
        // An unknown item id shows nothing new, but the drawer still closes and the selection is
        // still reported as handled.
        binding.mainMenu.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.menu_families) show(new FamilyListFragment());
            else if (id == R.id.menu_persons) show(new PersonListFragment());
            else if (id == R.id.menu_events) show(new EventListFragment());
            else if (id == R.id.menu_sources) show(new SourceListFragment());
            else if (id == R.id.menu_contacts) show(new ContactListFragment());
            binding.mainLayout.closeDrawers();
            return true;
        });
        // Opened to pick a media or to choose a person: the list hands back the one tapped
        if (savedInstanceState == null && getIntent().getBooleanExtra(Choice.MEDIA, false)) show(new MediaListFragment());
        // Skipped after a recreation because the fragment manager restores the shown screen
        // itself. If both flags are set, the person list replaces the media list, since the second
        // commit runs after the first.
        if (savedInstanceState == null && getIntent().getBooleanExtra(Choice.PERSON, false)) show(new PersonListFragment());
    }

    // Puts a screen in main_fragment
    public void show(Fragment fragment) {
        // Replace, not add, keeps one screen in the frame at a time; commit is asynchronous, so
        // the swap happens on a later pass of the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment).commit();
    }

    // The shown screen starts again from the open tree
    public void refresh() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        if (shown != null)
            show(getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), shown.getClass().getName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group 0, id 0, order 0; onOptionsItemSelected matches it by that id.
        menu.add(0, 0, 0, R.string.media);
        return true;
    }

    // Item 0 opens the media list through ListingTask
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) return new ResultDispatcher(0, this).onMenuItemClick(item);
        return super.onOptionsItemSelected(item);
    }

    // Indexes the open tree again, then refreshes the screen
    public void reload() {
        // Indexing comes before refresh, so the rebuilt screen's lookups see the current records.
        Global.gedcom.createIndexes();
        refresh();
    }
}
