/*
 * Shows the first tree and lists every other saved tree, so the user can pick the second tree of
 * the merge. The choice is written to the activity-wide MergeViewModel, which the later merge
 * screens read. Searching for duplicates builds the person pairs and moves to the match screen, or
 * straight to the result when no pair is found. Skipping empties the pairs and goes to the result.
 */
package app.zalteto.merge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;

import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.Settings;
import app.zalteto.databinding.MergeChoiceFragmentBinding;
import app.zalteto.databinding.MergeTreeLayoutBinding;
import app.zalteto.databinding.TreeViewBinding;

// First merge screen: the first tree and the list of the others, to choose the second one.
public class ChoiceFragment extends Fragment {

    MergeChoiceFragmentBinding binding;
    MergeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MergeChoiceFragmentBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this screen, MatchFragment and ResultFragment all share one
        // MergeViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(MergeViewModel.class);
        showTree(binding.mergeFirstTree, Global.settings.getTree(viewModel.firstNum));
        binding.mergeWheel.getRoot().setVisibility(View.GONE);
        for (Settings.Tree tree : Global.settings.trees) {
            // The first tree cannot be its own partner.
            if (tree.id == viewModel.firstNum) continue;
            MergeTreeLayoutBinding row = MergeTreeLayoutBinding.inflate(inflater, binding.mergeList, false);
            row.mergeTitle.setText(tree.title);
            row.mergeDetail.setText(getString(R.string.merge_persons, tree.persons));
            row.mergeRadio.setOnClickListener(v -> viewModel.secondNum.setValue(tree.id));
            // Each row observes secondNum and checks only its own radio, so radios in separate row
            // layouts behave as a single group.
            viewModel.secondNum.observe(getViewLifecycleOwner(), id -> row.mergeRadio.setChecked(id == tree.id));
            // Inserted just before the search button, so the rows come above the buttons in the
            // same container, in settings order.
            binding.mergeList.addView(row.getRoot(), binding.mergeList.indexOfChild(binding.mergeSearchDuplicates));
        }
        binding.mergeSearchDuplicates.setText(R.string.merge_search_duplicates);
        binding.mergeSkip.setText(R.string.merge_skip);
        binding.mergeSearchDuplicates.setEnabled(false);
        binding.mergeSkip.setEnabled(false);
        // The two buttons stay disabled until a second tree has been picked.
        viewModel.secondNum.observe(getViewLifecycleOwner(), id -> {
            binding.mergeSearchDuplicates.setEnabled(id != null);
            binding.mergeSkip.setEnabled(id != null);
        });
        binding.mergeSearchDuplicates.setOnClickListener(v -> {
            try {
                viewModel.searchDuplicates();
            } catch (IOException e) {
                // If either tree cannot be read, the screen stays as it is.
                return;
            }
            NavHostFragment.findNavController(this).navigate(viewModel.getPersonMatches().getSize() > 0
                    ? R.id.action_choice_to_match : R.id.action_choice_to_result);
        });
        binding.mergeSkip.setOnClickListener(v -> {
            // With no pairs, merge finds no MERGE choice and joins nobody; every person of the
            // second tree is added as a new one.
            viewModel.personMatches.list.clear();
            NavHostFragment.findNavController(this).navigate(R.id.action_choice_to_result);
        });
        return binding.getRoot();
    }

    static void showTree(TreeViewBinding view, Settings.Tree tree) {
        view.treeTitle.setText(tree.title);
        // Static and shared with ResultFragment, so it takes its string from Global.context rather
        // than from a fragment.
        view.treeData.setText(Global.context.getString(R.string.merge_persons, tree.persons));
        view.treeMenu.setVisibility(View.GONE);
    }
}
