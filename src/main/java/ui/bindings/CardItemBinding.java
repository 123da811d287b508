/*
 * Holds references to the views of a card item: title, subtitle, date and body text, call and
 * message buttons, a progress bar, two linear layouts, the card view and the root
 * ConstraintLayout. The constructor copies each argument into a final field, and nothing else
 * happens here.
 */
package ui.bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding {
    public final TextView bodyText;
    public final LinearLayout actionsLayout;
    public final Button callButton;
    public final CardView cardView;
    public final TextView dateText;
    public final LinearLayout detailsLayout;
    public final ProgressBar loadingBar;
    public final Button messageButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are positional and their order differs from the field order, so callers must pass
     * each view in exactly this sequence; swapped Button or TextView arguments would still
     * compile.
     */
    public CardItemBinding(ConstraintLayout rootView, LinearLayout detailsLayout, Button callButton, Button messageButton, TextView titleText, TextView subtitleText, LinearLayout actionsLayout, TextView dateText, CardView cardView, TextView bodyText, ProgressBar loadingBar) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.callButton = callButton;
        this.messageButton = messageButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
        this.dateText = dateText;
        this.cardView = cardView;
        this.bodyText = bodyText;
        this.loadingBar = loadingBar;
    }
}
