/*
 * Holds typed references to the views of the main_menu_header layout: a RelativeLayout root with
 * an image, two texts, a save button and a LinearLayout. Both inflate overloads end in bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find,
 * so an instance exists only when all five children were found.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

/** Header del side menu */
public final class MainMenuHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView menuHeaderImage;

    @NonNull
    public final TextView menuHeaderNumber;

    @NonNull
    public final Button menuHeaderSave;

    @NonNull
    public final TextView menuHeaderTitle;

    @NonNull
    public final LinearLayout menuHeaderTrees;

    /**
     * Private, so instances come only from inflate and bind, which pass views found under the same
     * root.
     */
    private MainMenuHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuHeaderImage,
            @NonNull TextView menuHeaderNumber, @NonNull Button menuHeaderSave,
            @NonNull TextView menuHeaderTitle, @NonNull LinearLayout menuHeaderTrees) {
        this.rootView = rootView;
        this.menuHeaderImage = menuHeaderImage;
        this.menuHeaderNumber = menuHeaderNumber;
        this.menuHeaderSave = menuHeaderSave;
        this.menuHeaderTitle = menuHeaderTitle;
        this.menuHeaderTrees = menuHeaderTrees;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the new root rather than
        // the parent, while a given parent still supplies layout params. Attaching is done by hand
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.main_menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainMenuHeaderBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the view that is missing
        int id;
        missingId: {
            id = R.id.menuHeader_image;
            ImageView menuHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (menuHeaderImage == null) {
                break missingId;
            }

            id = R.id.menuHeader_number;
            TextView menuHeaderNumber = ViewBindings.findChildViewById(rootView, id);
            if (menuHeaderNumber == null) {
                break missingId;
            }

            id = R.id.menuHeader_save;
            Button menuHeaderSave = ViewBindings.findChildViewById(rootView, id);
            if (menuHeaderSave == null) {
                break missingId;
            }

            id = R.id.menuHeader_title;
            TextView menuHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (menuHeaderTitle == null) {
                break missingId;
            }

            id = R.id.menuHeader_trees;
            LinearLayout menuHeaderTrees = ViewBindings.findChildViewById(rootView, id);
            if (menuHeaderTrees == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout, even after every child was found.
            return new MainMenuHeaderBinding((RelativeLayout) rootView, menuHeaderImage,
                    menuHeaderNumber, menuHeaderSave, menuHeaderTitle, menuHeaderTrees);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
