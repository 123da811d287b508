/*
 * On each animation frame, applies the animated elevation to the given background drawable. When
 * the app bar's B is a MaterialShapeDrawable, that drawable gets the same elevation. The app bar's
 * x list is then checked.
 */
package app.layout;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

import B.ExceptionFactory;

/* Listener per l'animazione dell'elevazione dell'AppBarLayout */
public final class AppBarElevationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBar;
    public final MaterialShapeDrawable backgroundDrawable;

    public AppBarElevationListener(AppBarLayout appBar, MaterialShapeDrawable backgroundDrawable) {
        this.appBar = appBar;
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Animator values must be Floats, and the value is used as the elevation unchanged.
        float elevation = (float) animation.getAnimatedValue();
        backgroundDrawable.setElevation(elevation);

        if (appBar.B instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) appBar.B).setElevation(elevation);
        }

        Iterator iterator = appBar.x.iterator();
        if (iterator.hasNext()) {
            throw ExceptionFactory.create(iterator);
        }
    }
}
