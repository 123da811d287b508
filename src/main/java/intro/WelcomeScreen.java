/*
 * Builds a welcome dialog on the given activity. Its OK button is the only way forward, and it
 * starts NewTreeActivity from that same activity.
 */
package intro;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.zalteto.NewTreeActivity;
import app.zalteto.R;

// The welcome shown on the first run: it goes on to NewTreeActivity.
public class WelcomeScreen {

    private final Activity activity;

    public WelcomeScreen(Activity activity) {
        this.activity = activity;
    }

    /**
     * Closing the dialog any way other than OK starts nothing, so the user stays on the calling
     * screen.
     */
    public void show() {
        new AlertDialog.Builder(activity).setTitle(R.string.welcome_title).setMessage(R.string.welcome_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(new Intent(activity, NewTreeActivity.class)))
                .show();
    }
}
