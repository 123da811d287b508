/*
 * Wraps the media_file layout and one child TextView; its RelativeLayout root is exposed twice, as
 * rootView through getRoot and as the public icona field. inflate creates the layout and hands its
 * root to bind, which throws a NullPointerException naming media_text if that child is absent.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class MediaFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout icona;

    @NonNull
    public final TextView mediaText;

    private MediaFileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout icona,
            @NonNull TextView mediaText) {
        this.rootView = rootView;
        // icona and rootView hold the same view, so a listener or background set on icona applies
        // to the root that getRoot returns.
        this.icona = icona;
        this.mediaText = mediaText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaFileBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the view that is missing
        int id;
        missingId: {
            // icona needs no lookup, since it is the root itself. If the root is not a
            // RelativeLayout, this cast throws ClassCastException before the missing-id path can
            // be reached.
            RelativeLayout icona = (RelativeLayout) rootView;

            id = R.id.media_text;
            TextView mediaText = ViewBindings.findChildViewById(rootView, id);
            if (mediaText == null) {
                break missingId;
            }

            return new MediaFileBinding((RelativeLayout) rootView, icona, mediaText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
