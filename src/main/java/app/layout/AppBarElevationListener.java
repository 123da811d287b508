package app.layout;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

import B.ExceptionFactory;

/* Listener per l'animazione dell'elevazione dell'AppBarLayout */
public final class AppBarElevationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBar;
    public final t3.g_2 backgroundDrawable;

    public AppBarElevationListener(AppBarLayout appBar, t3.g_2 backgroundDrawable) {
        this.appBar = appBar;
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float. The same elevation goes to the background and, when
        // it has the same type, to appBar.B.
        float elevation = (float) animation.getAnimatedValue();
        backgroundDrawable.j(elevation);

        if (appBar.B instanceof t3.g_2) {
            ((t3.g_2) appBar.B).j(elevation);
        }

        Iterator iterator = appBar.x.iterator();
        if (iterator.hasNext()) {
            throw ExceptionFactory.create(iterator);
        }
    }
}
