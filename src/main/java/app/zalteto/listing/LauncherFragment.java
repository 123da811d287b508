package app.zalteto.listing;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

// A fragment that opens the new-relative dialog and gets the chosen person through its launcher.
// Only the launcher the dialog uses is here.
public class LauncherFragment extends Fragment {

    public final ActivityResultLauncher<Intent> personLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            });
}
