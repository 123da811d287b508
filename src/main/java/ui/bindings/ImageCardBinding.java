/*
 * Abstract data-binding base for an image card, holding three image views, name and subtitle text,
 * and the FactsFragment state that a subclass reads when it binds.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.DataBindingBase;
import app.person.ui.FactsFragment;

public abstract class ImageCardBinding extends DataBindingBase {
    public final ImageView avatarView;
    public final ImageView badgeView;
    /**
     * Not set by this constructor; it stays null until assigned, and the subclass then binds as if
     * there were no state.
     */
    public FactsFragment mState;
    public final TextView nameText;
    public final ImageView photoView;
    public final TextView subtitleText;

    public ImageCardBinding(View view, ImageView avatarView, TextView subtitleText, ImageView photoView, ImageView badgeView, TextView nameText) {
        super(view);
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
        this.photoView = photoView;
        this.badgeView = badgeView;
        this.nameText = nameText;
    }
}
