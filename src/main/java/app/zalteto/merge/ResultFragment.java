/*
 * The last merge screen: it shows both trees and offers to annex the second to the first or to
 * generate a new titled tree. The form's state follows MergeViewModel.state through follow. The
 * form is locked while the merge runs, the activity closes when it completes, and the form is
 * unlocked again in any other state. save starts the merge with the options chosen.
 */
package app.zalteto.merge;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.person.ui.SyncState;
import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.databinding.MergeResultFragmentBinding;
import ui.bindings.RadioFormBinding;
import ui.bindings.RadioFormBindingImpl;

// Last merge screen: the two trees, annex the second to the first or make a new tree, and the merge itself.
public class ResultFragment extends Fragment {

    public RadioFormBinding form;
    MergeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MergeResultFragmentBinding binding = MergeResultFragmentBinding.inflate(inflater, container, false);
        // The views of the layout are gathered into one RadioFormBinding, which the rest of the
        // class uses.
        form = new RadioFormBindingImpl(binding.getRoot(), binding.mergeButton, binding.mergeFirstTree, binding.mergeRadioAnnex,
                binding.mergeRadioGenerate, binding.mergeRadiogroup, binding.mergeRetitle, binding.mergeSecondTree);
        viewModel = new ViewModelProvider(requireActivity()).get(MergeViewModel.class);
        ChoiceFragment.showTree(form.firstField, Global.settings.getTree(viewModel.firstNum));
        ChoiceFragment.showTree(form.secondField, Global.settings.getTree(viewModel.secondNum.getValue()));
        form.annexRadio.setText(R.string.merge_annex);
        form.generateRadio.setText(R.string.merge_generate);
        form.titleField.setHint(R.string.merge_new_title);
        form.saveButton.setText(R.string.merge_start);
        // Save starts out as the layout leaves it and is enabled once either option is checked.
        form.choiceGroup.setOnCheckedChangeListener((group, id) -> form.saveButton.setEnabled(true));
        // LiveData hands a new observer the latest value, so a view made again while a merge runs
        // shows it as running.
        viewModel.state.observe(getViewLifecycleOwner(), this::follow);
        return binding.getRoot();
    }

    // The form follows the merge state: the body of LambdaAdapter kind 10, which stays out of the build (see README)
    void follow(SyncState state) {
        if (state == SyncState.ACTIVE) {
            form.annexRadio.setEnabled(false);
            form.generateRadio.setEnabled(false);
            form.titleField.setEnabled(false);
            form.saveButton.setEnabled(false);
            // The form is locked while the merge runs, so its options cannot change underneath it.
            showProgress(View.VISIBLE);
        } else if (state == SyncState.COMPLETE) {
            // On COMPLETE the activity closes and a toast reports the end of the merge.
            requireActivity().finish();
            Toast.makeText(getContext(), R.string.merge_completed, Toast.LENGTH_LONG).show();
        } else {
            form.annexRadio.setEnabled(true);
            form.generateRadio.setEnabled(true);
            form.titleField.setEnabled(true);
            // QUIET and RESET land here. Save is enabled again only if an option is already
            // checked.
            form.saveButton.setEnabled(form.annexRadio.isChecked() || form.generateRadio.isChecked());
            showProgress(View.GONE);
        }
        // The click listener is set again on every state change; each time it replaces the
        // previous one.
        form.saveButton.setOnClickListener(v -> save());
    }

    void showProgress(int visibility) {
        Activity activity = getActivity();
        if (activity != null) {
            // The wheel is looked up in the activity's layout; with no activity or no such view,
            // nothing is shown.
            ProgressBar progressBar = activity.findViewById(R.id.progress_wheel);
            if (progressBar != null) progressBar.setVisibility(visibility);
        }
    }

    // Annexes the second tree to the first, or makes a new tree with the title given
    void save() {
        // The title is always passed, but merge uses it only when generating a new tree.
        viewModel.merge(form.annexRadio.isChecked(), form.titleField.getText().toString());
    }
}
