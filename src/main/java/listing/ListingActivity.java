package listing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;


import java.io.IOException;

import app.zalteto.Trees;
import app.zalteto.dispatch.ResultDispatcher;

// Adds a media to the open tree from a picked file: the picker opens at once, the file becomes a
// new media record (ResultDispatcher's result) and the screen goes back to the media list.
public class ListingActivity extends AppCompatActivity {

    private final ActivityResultLauncher<Intent> filePicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                new ResultDispatcher(1, this).onActivityResult(result);
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) filePicker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"));
    }

    // Stamps the change date of the records and saves the tree
    public void saveChanges(Object... records) {
        try {
            Trees.saveOpen(records);
        } catch (IOException e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
