/*
 * Runs the launch path with Robolectric. A tree is imported, LauncherActivity must start
 * TreesActivity, and a click on that tree's row must start MainActivity. The opened tree's people
 * count and title must then match the stored settings entry. Global.gedcom is cleared before
 * launching, so the people counted at the end come from the launch path loading the tree. print
 * writes each screen's visible texts to standard output as it is reached.
 */
package app.zalteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.zalteto.main.MainActivity;

// The start of the app, as the README's start command runs it: launcher, trees, the opened tree.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesToTreesWhichOpensTheTree() throws IOException {
        // The tree given with -Dtree, or the example tree of the app's assets; titled by its file name
        String path = System.getProperty("tree");
        int id;
        try (InputStream in = path != null ? new FileInputStream(path) : Global.context.getAssets().open(NewTreeActivity.EXAMPLE)) {
            // The same choice between the given path and the asset name supplies the file name
            // from which NewTreeActivity.title makes the tree's title.
            id = Trees.importGedcom(in, NewTreeActivity.title(new File(path != null ? path : NewTreeActivity.EXAMPLE).getName()));
        }
        Settings.Tree stored = Global.settings.getTree(id);
        Global.gedcom = null;
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(launcher);
        // getNextStartedActivity hands back the intent the launcher fired, which then builds the
        // next screen.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TreesActivity.class.getName(), next.getComponent().getClassName());

        TreesActivity trees = Robolectric.buildActivity(TreesActivity.class, next).setup().get();
        print(trees);
        ListView list = trees.binding.treesList;
        // The row's index is the tree's position in settings.trees; the same number also serves as
        // the item id.
        int position = Global.settings.trees.indexOf(Global.settings.getTree(id));
        list.performItemClick(list.getChildAt(position), position, position);
        next = shadowOf(trees).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print(main);
        assertEquals(stored.persons, Global.gedcom.getPeople().size());
        assertEquals(stored.title, main.getSupportActionBar().getTitle().toString());
    }

    /**
     * Prints the screen's simple class name in brackets, then the action bar title when an
     * AppCompat bar has one, then every shown text on its own indented line. It also asserts that
     * the window's decor view is shown.
     */
    static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : null;
        System.out.println("[" + activity.getClass().getSimpleName() + "]" + (title != null ? " title: " + title : "") + texts);
        assertTrue(activity.getWindow().getDecorView().isShown());
    }

    static void collect(View view, StringBuilder texts) {
        // A hidden view ends the walk for its whole subtree, and empty texts are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
