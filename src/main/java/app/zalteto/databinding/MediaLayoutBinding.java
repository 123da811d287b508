/*
 * Binds the media_layout card into final public fields: a RelativeLayout root holding a caption
 * text, a number text, an image and a progress bar. inflate builds the view tree and always ends
 * in bind. bind finds the four children by id and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

/** Lay out grafico di una scheda con foto + didascalia */
public final class MediaLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mediaCaption;

    @NonNull
    public final ImageView mediaImage;

    @NonNull
    public final TextView mediaNumber;

    @NonNull
    public final ProgressBar mediaProgress;

    private MediaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mediaCaption,
            @NonNull ImageView mediaImage, @NonNull TextView mediaNumber,
            @NonNull ProgressBar mediaProgress) {
        this.rootView = rootView;
        this.mediaCaption = mediaCaption;
        this.mediaImage = mediaImage;
        this.mediaNumber = mediaNumber;
        this.mediaProgress = mediaProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root, so bind receives it. The
        // parent, if any, lends only layout params, and addView runs afterwards, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.media_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaLayoutBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the view that is missing
        int id;
        missingId: {
            id = R.id.media_caption;
            TextView mediaCaption = ViewBindings.findChildViewById(rootView, id);
            if (mediaCaption == null) {
                break missingId;
            }

            id = R.id.media_image;
            ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
            if (mediaImage == null) {
                break missingId;
            }

            id = R.id.media_number;
            TextView mediaNumber = ViewBindings.findChildViewById(rootView, id);
            if (mediaNumber == null) {
                break missingId;
            }

            id = R.id.media_progress;
            ProgressBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
            if (mediaProgress == null) {
                break missingId;
            }

            return new MediaLayoutBinding((RelativeLayout) rootView, mediaCaption, mediaImage,
                    mediaNumber, mediaProgress);
        }
        // The message carries the resource name, not the raw int, so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
