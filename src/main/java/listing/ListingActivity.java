package listing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import org.folg.gedcom.model.Change;
import org.folg.gedcom.model.DateTime;
import org.folg.gedcom.model.Media;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        Date now = new Date();
        for (Object record : records) {
            if (record instanceof Media) {
                DateTime dateTime = new DateTime();
                dateTime.setValue(new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(now).toUpperCase(Locale.ENGLISH));
                dateTime.setTime(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now));
                Change change = new Change();
                change.setDateTime(dateTime);
                ((Media) record).setChange(change);
            }
        }
        try {
            Trees.saveOpen();
        } catch (IOException e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
