package listing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import org.folg.gedcom.model.Media;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.Trees;
import app.zalteto.dispatch.ResultDispatcher;

// The media of the open tree. Its option picks a file, which becomes a new media record.
public class ListingActivity extends AppCompatActivity {

    private final ActivityResultLauncher<Intent> filePicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(1, this));
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        setContentView(list);
        show();
    }

    private void show() {
        List<String> files = new ArrayList<>();
        for (Media media : Global.gedcom.getMedia()) files.add(media.getFile());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, files));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, R.string.add_media);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            filePicker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Stamps the change date of the records and saves the tree
    public void saveChanges(Object... records) {
        try {
            Trees.saveOpen(records);
        } catch (IOException e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        show();
    }
}
