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
        form = new RadioFormBindingImpl(binding.getRoot(), binding.mergeButton, binding.mergeFirstTree, binding.mergeRadioAnnex,
                binding.mergeRadioGenerate, binding.mergeRadiogroup, binding.mergeRetitle, binding.mergeSecondTree);
        viewModel = new ViewModelProvider(requireActivity()).get(MergeViewModel.class);
        ChoiceFragment.showTree(form.firstField, Global.settings.getTree(viewModel.firstNum));
        ChoiceFragment.showTree(form.secondaryField, Global.settings.getTree(viewModel.secondNum.getValue()));
        form.yesRadio.setText(R.string.merge_annex);
        form.noRadio.setText(R.string.merge_generate);
        form.commentField.setHint(R.string.merge_new_title);
        form.saveButton.setText(R.string.merge_start);
        form.choiceGroup.setOnCheckedChangeListener((group, id) -> form.saveButton.setEnabled(true));
        viewModel.state.observe(getViewLifecycleOwner(), this::follow);
        return binding.getRoot();
    }

    // The form follows the merge state: the body of LambdaAdapter kind 10, which stays out of the build (see README)
    void follow(SyncState state) {
        if (state == SyncState.ACTIVE) {
            form.yesRadio.setEnabled(false);
            form.noRadio.setEnabled(false);
            form.commentField.setEnabled(false);
            form.saveButton.setEnabled(false);
            showProgress(View.VISIBLE);
        } else if (state == SyncState.COMPLETE) {
            requireActivity().finish();
            Toast.makeText(getContext(), R.string.merge_completed, Toast.LENGTH_LONG).show();
        } else {
            form.yesRadio.setEnabled(true);
            form.noRadio.setEnabled(true);
            form.commentField.setEnabled(true);
            form.saveButton.setEnabled(form.yesRadio.isChecked() || form.noRadio.isChecked());
            showProgress(View.GONE);
        }
        form.saveButton.setOnClickListener(v -> save());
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
        viewModel.merge(form.yesRadio.isChecked(), form.commentField.getText().toString());
    }
}
