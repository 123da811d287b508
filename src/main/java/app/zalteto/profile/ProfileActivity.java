package app.zalteto.profile;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

// The profile of a person. Only what the new-relative dialog uses is here: the launcher that opens
// MainActivity to choose a person (the profile screen itself belongs to other work).
public class ProfileActivity extends AppCompatActivity {

    public final ActivityResultLauncher<Intent> personLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            });
}
