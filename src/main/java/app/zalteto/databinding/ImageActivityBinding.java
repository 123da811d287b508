/*
 * Binds the image_activity layout, a CoordinatorLayout root with an info text, an image view and a
 * ZoomLayout. bind looks up image_info, image_view and image_zoomLayout in turn and throws with
 * the resource name of the first absent one. imageLayout is not looked up but taken from the root
 * itself, so it and rootView are the same object. inflate produces the tree and passes its root to
 * bind.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

import com.otaliastudios.zoom.ZoomLayout;

public final class ImageActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView imageInfo;

    /**
     * Same view as rootView; bind takes it from the root rather than from a lookup.
     */
    @NonNull
    public final CoordinatorLayout imageLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ZoomLayout imageZoomLayout;

    private ImageActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView imageInfo,
            @NonNull CoordinatorLayout imageLayout, @NonNull ImageView imageView,
            @NonNull ZoomLayout imageZoomLayout) {
        this.rootView = rootView;
        this.imageInfo = imageInfo;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.imageZoomLayout = imageZoomLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.image_info;
            TextView imageInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            // findChildViewById searches the root's children and not the root itself, so the
            // root's own id could not be found that way; the root is cast directly instead. If the
            // root is another type, this cast throws ClassCastException before the later lookups
            // run.
            CoordinatorLayout imageLayout = (CoordinatorLayout) rootView;

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_zoomLayout;
            ZoomLayout imageZoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageZoomLayout == null) {
                break missingId;
            }

            // Second cast of the same root, this time for the rootView field.
            return new ImageActivityBinding((CoordinatorLayout) rootView, imageInfo, imageLayout,
                    imageView, imageZoomLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
