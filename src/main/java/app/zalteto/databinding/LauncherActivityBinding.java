/*
 * Binds the launcher_activity layout: a RelativeLayout root with a ProgressView found by id inside
 * it. inflate creates the tree and hands its root to bind. bind throws a NullPointerException
 * naming launcher_progress if that view is absent; otherwise it casts the root and returns the
 * binding.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.ProgressView;
import app.zalteto.R;

public final class LauncherActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ProgressView, so the view under launcher_progress must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ProgressView launcherProgress;

    private LauncherActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressView launcherProgress) {
        this.rootView = rootView;
        this.launcherProgress = launcherProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since parent.addView is then called on
        // it.
        View root = inflater.inflate(R.layout.launcher_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.launcher_progress;
            ProgressView launcherProgress = ViewBindings.findChildViewById(rootView, id);
            if (launcherProgress == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a RelativeLayout.
            return new LauncherActivityBinding((RelativeLayout) rootView, launcherProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
