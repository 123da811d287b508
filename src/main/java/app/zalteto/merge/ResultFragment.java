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

    public RadioFormBinding f0; // LambdaAdapter kind 10 reads the form under this name
    MergeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MergeResultFragmentBinding binding = MergeResultFragmentBinding.inflate(inflater, container, false);
        f0 = new RadioFormBindingImpl(binding.getRoot(), binding.mergeButton, binding.mergeFirstTree, binding.mergeRadioAnnex,
                binding.mergeRadioGenerate, binding.mergeRadiogroup, binding.mergeRetitle, binding.mergeSecondTree);
        viewModel = new ViewModelProvider(requireActivity()).get(MergeViewModel.class);
        ChoiceFragment.showTree(f0.firstField, Global.settings.getTree(viewModel.firstNum));
        ChoiceFragment.showTree(f0.secondaryField, Global.settings.getTree(viewModel.secondNum.getValue()));
        f0.yesRadio.setText(R.string.merge_annex);
        f0.noRadio.setText(R.string.merge_generate);
        f0.commentField.setHint(R.string.merge_new_title);
        f0.saveButton.setText(R.string.merge_start);
        f0.choiceGroup.setOnCheckedChangeListener((group, id) -> f0.saveButton.setEnabled(true));
        viewModel.state.observe(getViewLifecycleOwner(), this::follow);
        return binding.getRoot();
    }

    // The form follows the merge state: the body of LambdaAdapter kind 10, which stays out of the build (see README)
    void follow(SyncState state) {
        if (state == SyncState.ACTIVE) {
            f0.yesRadio.setEnabled(false);
            f0.noRadio.setEnabled(false);
            f0.commentField.setEnabled(false);
            f0.saveButton.setEnabled(false);
            showProgress(View.VISIBLE);
        } else if (state == SyncState.COMPLETE) {
            requireActivity().finish();
            Toast.makeText(getContext(), R.string.merge_completed, Toast.LENGTH_LONG).show();
        } else {
            f0.yesRadio.setEnabled(true);
            f0.noRadio.setEnabled(true);
            f0.commentField.setEnabled(true);
            f0.saveButton.setEnabled(f0.yesRadio.isChecked() || f0.noRadio.isChecked());
            showProgress(View.GONE);
        }
        f0.saveButton.setOnClickListener(v -> save());
    }

    void showProgress(int visibility) {
        Activity activity = getActivity();
        if (activity != null) {
            ProgressBar progressBar = activity.findViewById(R.id.progress_wheel);
            if (progressBar != null) progressBar.setVisibility(visibility);
        }
    }

    // Annexes the second tree to the first, or makes a new tree with the title given
    void save() {
        viewModel.merge(f0.yesRadio.isChecked(), f0.commentField.getText().toString());
    }
}
