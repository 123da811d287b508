package app.zalteto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.zalteto.databinding.LauncherActivityBinding;
import app.zalteto.tasks.DispatchRunnable;

// The first screen: it goes on to the list of trees.
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LauncherActivityBinding.inflate(getLayoutInflater()).getRoot());
        new DispatchRunnable(14, this).invoke();
        finish();
    }
}
