/*
 * Holds a final reference to one CollapsingToolbarLayout, set at construction.
 */
package app.layout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Riferimento a un {@link CollapsingToolbarLayout}.
 */
public final class ToolbarHolder {

    public final CollapsingToolbarLayout toolbar;
    public ToolbarHolder(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }
}
