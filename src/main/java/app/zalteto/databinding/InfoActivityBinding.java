/*
 * Binds the info_activity layout: a ScrollView root holding a header area with a button and a
 * table, a main layout, a second table and two text views. bind looks them up by id in a fixed
 * order, from info_header to info_textTitle, and stops at the first absent view with a
 * NullPointerException that names it. Only if all seven are found does it cast the root to
 * ScrollView and build the binding. inflate creates the tree and passes its root through bind.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class InfoActivityBinding implements ViewBinding {
    /**
     * Unlike the other fields, this one is private and reached only through getRoot, which returns
     * it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout infoHeader;

    @NonNull
    public final Button infoHeaderButton;

    @NonNull
    public final TableLayout infoHeaderTable;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView infoTextTitle;

    private InfoActivityBinding(@NonNull ScrollView rootView, @NonNull LinearLayout infoHeader,
            @NonNull Button infoHeaderButton, @NonNull TableLayout infoHeaderTable,
            @NonNull LinearLayout infoLayout, @NonNull TableLayout infoTable,
            @NonNull TextView infoText, @NonNull TextView infoTextTitle) {
        this.rootView = rootView;
        this.infoHeader = infoHeader;
        this.infoHeaderButton = infoHeaderButton;
        this.infoHeaderTable = infoHeaderTable;
        this.infoLayout = infoLayout;
        this.infoTable = infoTable;
        this.infoText = infoText;
        this.infoTextTitle = infoTextTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no parent-derived layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params for that parent
        // without adding it. The add below runs only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        // The lookup order decides which id is reported when several views are absent. info_header
        // is checked first, so it is reported ahead of any later missing id.
        missingId: {
            id = R.id.info_header;
            LinearLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
            if (infoHeader == null) {
                break missingId;
            }

            id = R.id.info_headerButton;
            Button infoHeaderButton = ViewBindings.findChildViewById(rootView, id);
            if (infoHeaderButton == null) {
                break missingId;
            }

            id = R.id.info_headerTable;
            TableLayout infoHeaderTable = ViewBindings.findChildViewById(rootView, id);
            if (infoHeaderTable == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.info_table;
            TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
            if (infoTable == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.info_textTitle;
            TextView infoTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTextTitle == null) {
                break missingId;
            }

            // The ScrollView cast happens after every child lookup, so a wrong root type throws
            // ClassCastException rather than the missing-view error.
            return new InfoActivityBinding((ScrollView) rootView, infoHeader, infoHeaderButton,
                    infoHeaderTable, infoLayout, infoTable, infoText, infoTextTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
