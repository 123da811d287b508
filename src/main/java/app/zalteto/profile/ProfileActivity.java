package app.zalteto.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import org.folg.gedcom.model.Person;

import java.util.List;

import app.zalteto.PersonEditorActivity;
import app.zalteto.databinding.ProfileActivityBinding;
import steps.Step;
import steps.StepMemory;

// The profile of the person that the navigation memory ends at, with the launcher that opens
// MainActivity to choose a person, who is linked as the new-relative dialog says.
public class ProfileActivity extends AppCompatActivity {

    public Person person;

    public final ActivityResultLauncher<Intent> personLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), PersonEditorActivity::linkChosen);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileActivityBinding binding = ProfileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<Step> steps = StepMemory.steps;
        if (!steps.isEmpty() && steps.get(steps.size() - 1).getItem() instanceof Person)
            person = (Person) steps.get(steps.size() - 1).getItem();
        if (person != null) binding.profileId.setText(person.getId());
        // The body of LambdaAdapter kind 11, which stays out of the build (see README): a step back in
        // the navigation memory, leaving the profile's person, then back
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!steps.isEmpty() && steps.get(steps.size() - 1).getItem() == person) steps.remove(steps.size() - 1);
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
