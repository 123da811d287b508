package app.cropper;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

/**
 * Animazione della finestra di ritaglio e della relativa immagine
 */
public final class CropAnimation extends Animation implements Animation.AnimationListener {

    public final ImageView imageView;
    public final CropOverlayView cropOverlay;

    /**
     * Never written here: the start and end states must be filled before the animation runs.
     * Points hold four x,y pairs; matrices hold the nine Matrix values.
     */
    public final float[] startPoints = new float[8];
    public final float[] endPoints = new float[8];

    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();

    public final float[] startMatrix = new float[9];
    public final float[] endMatrix = new float[9];

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlayView;

        setDuration(300);
        // The last frame is kept after the end, and onAnimationEnd then clears the animation from
        // the view.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Runs once per frame with interpolatedTime from 0 to 1. Each frame interpolates the 4 rect
     * edges, 8 point coordinates and 9 matrix values between the two states.
     */
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        RectF rect = new RectF();

        // Interpola i punti della finestra di ritaglio
        rect.left = MathUtils.lerp(endRect.left, startRect.left, interpolatedTime, startRect.left);
        rect.top = MathUtils.lerp(endRect.top, startRect.top, interpolatedTime, startRect.top);
        rect.right = MathUtils.lerp(endRect.right, startRect.right, interpolatedTime, startRect.right);
        rect.bottom = MathUtils.lerp(endRect.bottom, startRect.bottom, interpolatedTime, startRect.bottom);
        float[] newPoints = new float[8];
        for (int i = 0; i < 8; i++)
            newPoints[i] = MathUtils.lerp(endPoints[i], startPoints[i], interpolatedTime, startPoints[i]);

        // Applica le modifiche alla finestra di ritaglio
        cropOverlay.setCropWindowRect(rect);
        cropOverlay.setBounds(newPoints, imageView.getWidth(), imageView.getHeight());
        cropOverlay.invalidate();

        // Interpola i valori della matrice
        float[] newValues = new float[9];
        for (int i = 0; i < 9; i++)
            newValues[i] = MathUtils.lerp(endMatrix[i], startMatrix[i], interpolatedTime, startMatrix[i]);

        // Applica la matrice alla imageview
        Matrix matrix = imageView.getImageMatrix();
        // getImageMatrix may hand back a copy, so the new values are set back on the view, which
        // is then invalidated to redraw with them.
        matrix.setValues(newValues);
        imageView.setImageMatrix(matrix);
        imageView.invalidate();
    }
}
