package app.zalteto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import app.zalteto.dispatch.ResultDispatcher;

// Shows a file (the intent's data): its name and size. A tap opens it in an editor; the screen
// refreshes when the editor returns OK.
public class FileActivity extends AppCompatActivity {

    private final ActivityResultLauncher<Intent> editor =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(6, this));
    private Uri uri;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getData();
        text = new TextView(this);
        text.setOnClickListener(v -> editor.launch(new Intent(Intent.ACTION_EDIT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)));
        setContentView(text);
        refresh();
    }

    public void refresh() {
        long size = 0;
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) size += n;
        } catch (IOException | RuntimeException e) {
            size = -1;
        }
        text.setText(uri.getLastPathSegment() + "\n" + (size < 0 ? "?" : size + " B"));
    }
}
