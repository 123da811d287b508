/*
 * Goes through the pairs found by searchDuplicates one at a time, showing each person in its own
 * FactsFragment card. Keep or merge stores the mode on the current pair and moves actualMatch on.
 * After the last pair it navigates to the result screen. The model is shared with the activity, so
 * the choices reach MergeViewModel.merge.
 */
package app.zalteto.merge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.person.ui.FactsFragment;
import app.person.ui.MergeMode;
import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.databinding.MergeMatchFragmentBinding;

// Second merge screen: one pair of likely duplicates at a time, to keep both or merge them.
public class MatchFragment extends Fragment {

    MergeMatchFragmentBinding binding;
    MergeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MergeMatchFragmentBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MergeViewModel.class);
        binding.mergeLeftTitle.setText(Global.settings.getTree(viewModel.firstNum).title);
        binding.mergeRightTitle.setText(Global.settings.getTree(viewModel.secondNum.getValue()).title);
        binding.mergeQuestion.setText(R.string.merge_same_person);
        binding.mergeKeep.setText(R.string.merge_keep_both);
        binding.mergeMerge.setText(R.string.merge_join);
        binding.mergeKeep.setOnClickListener(v -> choose(MergeMode.KEEP));
        binding.mergeMerge.setOnClickListener(v -> choose(MergeMode.MERGE));
        // Abort goes through MergeActivity.goBack, the same path as the back button.
        binding.mergeAbort.setOnClickListener(v -> ((MergeActivity) requireActivity()).goBack());
        binding.setModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Called here because the child containers leftPerson and rightPerson exist only once the
        // view is created.
        showPair();
    }

    // The two persons of the pair on screen, each in its card
    void showPair() {
        Bundle left = new Bundle(), right = new Bundle();
        // The two cards differ only by this flag, false for the left card and true for the right.
        left.putBoolean("position", false);
        right.putBoolean("position", true);
        getChildFragmentManager().beginTransaction().replace(R.id.leftPerson, FactsFragment.class, left)
                .replace(R.id.rightPerson, FactsFragment.class, right).commit();
    }

    // The choice on the pair on screen; then the next pair, or the result after the last one
    void choose(MergeMode mode) {
        // Records the choice on the pair at actualMatch; merge later joins only the pairs marked
        // MERGE.
        viewModel.getPersonMatches().get(viewModel.getActualMatch()).mode = mode;
        // With 3 pairs and actualMatch 2, 3 < 3 is false, so the last choice leads to the result.
        if (viewModel.getActualMatch() + 1 < viewModel.getPersonMatches().getSize()) {
            viewModel.actualMatch++;
            // Binding the model again makes the layout read the new index.
            binding.setModel(viewModel);
            showPair();
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.action_match_to_result);
        }
    }
}
