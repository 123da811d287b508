package app.zalteto;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Arrays;
import java.util.List;

import app.cropper.ChoiceClickListener;
import app.zalteto.databinding.SettingsActivityBinding;

// The settings. A tap on the language shows the list of languages; the choice becomes the app's
// language (ChoiceClickListener type 2). The expert switch keeps Settings.expert, backup opens
// BackupActivity; the settings whose work the program lacks show their words, disabled.
public class SettingsActivity extends AppCompatActivity {

    public SettingsActivityBinding binding;
    // The first follows the system
    public final List<LanguageOption> languages = Arrays.asList(new LanguageOption(""), new LanguageOption("en"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String[] names = new String[languages.size()];
        names[0] = getString(R.string.system_language);
        for (int i = 1; i < names.length; i++) names[i] = languages.get(i).name();
        String current = AppCompatDelegate.getApplicationLocales().toLanguageTags();
        int checked = 0;
        for (int i = 0; i < names.length; i++) if (languages.get(i).tag.equals(current)) checked = i;
        binding.settingsLanguage.setText(names[checked]);
        int selected = checked;
        binding.settingsLanguage.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setSingleChoiceItems(names, selected, new ChoiceClickListener(2, this)).show());
        binding.settingsExpert.setChecked(Global.settings.expert);
        binding.settingsExpert.setOnCheckedChangeListener((button, expert) -> {
            Global.settings.expert = expert;
            Global.settings.save();
        });
        binding.settingsBackup.setOnClickListener(v -> startActivity(new Intent(this, BackupActivity.class)));
    }
}
