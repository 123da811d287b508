package app.zalteto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.zalteto.databinding.NewTreeActivityBinding;
import app.zalteto.main.MainActivity;
import app.zalteto.task.DownloadClickListener;
import kotlin.Unit;

// The screen to get a new tree. Its shared-tree button asks for the id of a shared tree and
// downloads it; the new tree opens in MainActivity.
public class NewTreeActivity extends AppCompatActivity {

    NewTreeActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewTreeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.newProgress.setVisibility(View.GONE);
        binding.newDownloadShared.setOnClickListener(v -> {
            EditText input = new EditText(this);
            input.setHint(R.string.shared_tree_id);
            new AlertDialog.Builder(this).setTitle(R.string.new_download_shared).setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> new DownloadClickListener(binding.newProgress,
                            LifecycleOwnerKt.getLifecycleScope(this), this, input.getText().toString().trim(),
                            () -> Unit.INSTANCE, () -> {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                        return Unit.INSTANCE;
                    }).onClick(dialog, which))
                    .setNegativeButton(android.R.string.cancel, null).show();
        });
    }
}
