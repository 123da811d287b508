/*
 * Only kind 25 reacts to a click: target is cast to a GEDCOM Change. Its date (formatted by
 * DateText), its time and its extensions are joined into the message of an alert dialog opened on
 * the host's context. Any other kind does nothing.
 */
package dialog;

import android.app.AlertDialog;
import android.view.View;

import org.folg.gedcom.model.Change;

import common.NameFormatter;
import app.common.DateText;
import app.zalteto.R;

/** Click listener of the record panels; kind 25 opens the change of a record in a dialog with its date, time and extensions. */
public class ChangeClickListener implements View.OnClickListener {

    final Object target;
    final int kind;
    final View host;

    public ChangeClickListener(Object target, int kind, View host) {
        this.target = target;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // With kind 25 the target must be a Change, or the cast below throws.
        if (kind == 25) {
            Change change = (Change) target;
            StringBuilder text = new StringBuilder();
            if (change.getDateTime() != null) {
                if (change.getDateTime().getValue() != null) text.append(new DateText(change.getDateTime().getValue()).format());
                // The time follows the date after " - ", or stands alone when the change has no
                // date value.
                if (change.getDateTime().getTime() != null) text.append(text.length() > 0 ? " - " : "").append(change.getDateTime().getTime());
            }
            // Each extension adds a line "name: text"; a tag text with children keeps its own line
            // breaks.
            for (NameFormatter.Extension extension : NameFormatter.extensionsOf(change))
                text.append("\n").append(extension.name).append(": ").append(extension.text);
            new AlertDialog.Builder(host.getContext()).setTitle(R.string.modification_date).setMessage(text).show();
        }
    }
}
