/*
 * Holds direct references to the views of the event_item layout, so callers can reach them without
 * doing their own lookups. A caller either calls inflate, which builds the layout and hands the
 * new root to bind, or passes an existing root straight to bind. bind looks up six child views by
 * id in a fixed order. It then casts the root to RelativeLayout and stores all seven in final
 * fields. If any lookup fails, it throws instead of returning a partly filled object.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.DateEditorLayout;
import app.zalteto.R;

public final class EventItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot; every other field is a view inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DateEditorLayout eventDate;

    @NonNull
    public final EditText eventEdit;

    @NonNull
    public final LinearLayout eventOther;

    @NonNull
    public final TextView eventSources;

    @NonNull
    public final TextView eventText;

    @NonNull
    public final TextView eventTitle;

    private EventItemBinding(@NonNull RelativeLayout rootView, @NonNull DateEditorLayout eventDate,
            @NonNull EditText eventEdit, @NonNull LinearLayout eventOther,
            @NonNull TextView eventSources, @NonNull TextView eventText,
            @NonNull TextView eventTitle) {
        this.rootView = rootView;
        this.eventDate = eventDate;
        this.eventEdit = eventEdit;
        this.eventOther = eventOther;
        this.eventSources = eventSources;
        this.eventText = eventText;
        this.eventTitle = eventTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while this method
        // decides about attaching. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.event_date;
            DateEditorLayout eventDate = ViewBindings.findChildViewById(rootView, id);
            if (eventDate == null) {
                break missingId;
            }

            id = R.id.event_edit;
            EditText eventEdit = ViewBindings.findChildViewById(rootView, id);
            if (eventEdit == null) {
                break missingId;
            }

            id = R.id.event_other;
            LinearLayout eventOther = ViewBindings.findChildViewById(rootView, id);
            if (eventOther == null) {
                break missingId;
            }

            id = R.id.event_sources;
            TextView eventSources = ViewBindings.findChildViewById(rootView, id);
            if (eventSources == null) {
                break missingId;
            }

            id = R.id.event_text;
            TextView eventText = ViewBindings.findChildViewById(rootView, id);
            if (eventText == null) {
                break missingId;
            }

            id = R.id.event_title;
            TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
            if (eventTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the given root is not a RelativeLayout.
            return new EventItemBinding((RelativeLayout) rootView, eventDate, eventEdit, eventOther,
                    eventSources, eventText, eventTitle);
        }
        // id still holds the last id tried. For example, if event_date was found but event_edit
        // was not, id is event_edit's, and the message names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
