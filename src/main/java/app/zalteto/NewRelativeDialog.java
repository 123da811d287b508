package app.zalteto;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Person;

import java.util.ArrayList;
import java.util.List;

import app.cropper.ChoiceClickListener;
import app.zalteto.databinding.NewRelativeDialogBinding;
import app.zalteto.util.CompatHelpers;

// Dialog to add a relative of a person: the relation (parent, sibling, partner, child) and the
// family the relative goes in. OK opens the person editor for a new person, or MainActivity to
// choose an existing one (ChoiceClickListener type 1).
public class NewRelativeDialog extends DialogFragment {

    public Person person;
    public int relation;
    public Spinner relativeSpinner;
    // A new person is created, else an existing one is chosen
    public boolean creatingNew;
    // The fragment whose launcher receives the chosen person, else the host ProfileActivity does
    public Fragment callerFragment;

    public NewRelativeDialog() {
    }

    public NewRelativeDialog(Person person, boolean creatingNew, Fragment callerFragment) {
        this.person = person;
        this.creatingNew = creatingNew;
        this.callerFragment = callerFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NewRelativeDialogBinding binding = NewRelativeDialogBinding.inflate(getLayoutInflater());
        relativeSpinner = binding.newRelativeFamilies;
        RadioButton[] radios = {binding.newRelativeParent, binding.newRelativeSibling, binding.newRelativePartner, binding.newRelativeChild};
        String[] names = getResources().getStringArray(R.array.relations);
        for (int i = 0; i < radios.length; i++) {
            int chosen = i + 1;
            radios[i].setText(names[i]);
            radios[i].setOnClickListener(v -> {
                choose(chosen);
                new ChoiceClickListener(5, ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE)).onClick(getDialog(), chosen);
            });
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, new ChoiceClickListener(1, this))
                .setNegativeButton(android.R.string.cancel, null).create();
        // OK stays off until a relation is picked; the pick turns it on (ChoiceClickListener type 5)
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(relation > 0));
        return dialog;
    }

    // The families of the person that the relation can go in, then a new family of the person
    void choose(int relation) {
        this.relation = relation;
        List<RelativeOption> options = new ArrayList<>();
        List<Family> families = relation <= 2 ? person.getParentFamilies(Global.gedcom) : person.getSpouseFamilies(Global.gedcom);
        for (Family family : families)
            options.add(new RelativeOption(family, null, false, getString(R.string.family_singular) + " " + family.getId()));
        options.add(new RelativeOption(null, person, false, getString(R.string.new_family_of, CompatHelpers.getDisplayName(person))));
        if (!creatingNew) options.add(new RelativeOption(null, null, true, getString(R.string.existing_family)));
        relativeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, options));
    }
}
