package app.zalteto.listing;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.folg.gedcom.model.Person;

import app.zalteto.PersonEditorActivity;
import app.zalteto.constant.Choice;
import fragments.PersonOptionsFragment;

// The persons list's base: a tap on a person hands it back to the screen that asked to choose one
// (Choice.PERSON), else opens the person's options, whose new-relative dialog chooses a person
// through the launcher here and gets it linked.
public abstract class LauncherFragment extends SearchListFragment {

    public final ActivityResultLauncher<Intent> personLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), PersonEditorActivity::linkChosen);

    public LauncherFragment(int kind, int title) {
        super(kind, title);
    }

    public void tap(Person person) {
        FragmentActivity activity = requireActivity();
        if (activity.getIntent().getBooleanExtra(Choice.PERSON, false)) {
            // The extras the chooser was given go back with the chosen id
            activity.setResult(Activity.RESULT_OK, new Intent().putExtras(activity.getIntent()).putExtra("app.zalteto.relativeId", person.getId()));
            activity.finish();
        } else {
            PersonOptionsFragment sheet = new PersonOptionsFragment();
            sheet.person = person;
            sheet.show(getChildFragmentManager(), null);
        }
    }

    // Back from the person editor, the list shows the persons added
    @Override
    public void onResume() {
        super.onResume();
        ((RecyclerView) requireView()).getAdapter().notifyDataSetChanged();
    }
}
