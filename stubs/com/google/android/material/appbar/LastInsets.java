// Stands in for package access to Material CollapsingToolbarLayout's last window insets, which have no public accessor.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class LastInsets {

    public static WindowInsetsCompat get(CollapsingToolbarLayout layout) {
        return layout.lastInsets;
    }

    public static void set(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        layout.lastInsets = insets;
    }
}
