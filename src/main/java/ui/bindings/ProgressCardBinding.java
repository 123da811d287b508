/*
 * Abstract data-binding base for a progress card: it keeps the clear button, progress text, two
 * buttons, info and message text, and the progress bar, plus the ProgressState that a subclass
 * reads when binding. The constructor takes the views in its own parameter order and stores each
 * in the matching field.
 */
package ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import databinding.DataBindingBase;
import app.person.ui.ProgressState;

public abstract class ProgressCardBinding extends DataBindingBase {
    public static final int ZERO = 0;
    public final ImageButton clearButton;
    public final TextView infoText;
    /**
     * Left null by the constructor; the subclass binding pass treats null as zero items done.
     */
    public ProgressState mProgressState;
    public final TextView messageText;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final Button secondaryButton;

    public ProgressCardBinding(View view, ImageButton clearButton, TextView progressText, Button primaryButton, TextView infoText, Button secondaryButton, ProgressBar progressBar, TextView messageText) {
        super(view);
        this.clearButton = clearButton;
        this.progressText = progressText;
        this.primaryButton = primaryButton;
        this.infoText = infoText;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
