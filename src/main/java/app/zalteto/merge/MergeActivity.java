package app.zalteto.merge;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.databinding.MergeActivityBinding;
import app.zalteto.tasks.DispatchRunnable;

// The merge of the open tree with another one: choice of the tree, the likely duplicates, the result.
public class MergeActivity extends AppCompatActivity {

    public MergeActivityBinding binding;
    public MergeViewModel viewModel;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MergeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MergeViewModel.class);
        if (viewModel.firstNum == 0) viewModel.firstNum = Global.settings.openTree;
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (host == null) {
            host = NavHostFragment.create(R.xml.merge_graph);
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host).commitNow();
        }
        navController = host.getNavController();
        // The body of LambdaAdapter kind 9, which stays out of the build (see README)
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });
    }

    // Back: from the choice of the tree it leaves; later on it stops the merge, deletes the tree made for it and goes back (DispatchRunnable kind 24)
    public void goBack() {
        if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() == R.id.choiceFragment) {
            finish();
            return;
        }
        new DispatchRunnable(24, this).invoke();
    }
}
