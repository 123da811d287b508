/*
 * Drives a CropAnimation by hand under Robolectric. It checks that the overlay's crop window and
 * the image view's matrix move together from the start values to the end values. It also checks
 * that the animation detaches from the view once it has run out.
 */
package app.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The crop window and the image matrix go from the start state to the end state, and the animation then clears itself
@RunWith(RobolectricTestRunner.class)
public class CropAnimationTest {

    @Test
    public void movesWindowAndMatrixThenClearsItself() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView image = new ImageView(context);
        // With the MATRIX scale type the view keeps the matrix it is given, so getImageMatrix
        // shows what the animation writes.
        image.setScaleType(ImageView.ScaleType.MATRIX);
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(10);
        drawable.setIntrinsicHeight(10);
        image.setImageDrawable(drawable);
        Matrix scale = new Matrix();
        scale.setScale(2, 2);
        image.setImageMatrix(scale);
        image.layout(0, 0, 100, 100);
        CropOverlayView overlay = new CropOverlayView(context);
        CropAnimation animation = new CropAnimation(image, overlay);
        animation.startRect.set(0, 0, 100, 100);
        animation.endRect.set(20, 40, 60, 80);
        // The start values are the 2x scale already on the view and the end values are the
        // identity, so MSCALE_X should fall from 2 to 1.
        scale.getValues(animation.startMatrix);
        new Matrix().getValues(animation.endMatrix);
        image.setAnimation(animation);
        // The test treats time 150 as the middle of the run and time 300 as its end.
        animation.setStartTime(0);

        animation.getTransformation(150, new Transformation()); // Half way
        // Each edge moves half way: left 0 to 20 gives 10, top 0 to 40 gives 20, right 100 to 60
        // gives 80, bottom 100 to 80 gives 90.
        assertEquals(new RectF(10, 20, 80, 90), overlay.getCropWindowRect());
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertEquals(1.5f, values[Matrix.MSCALE_X], 1e-4f);

        animation.getTransformation(300, new Transformation());
        assertEquals(new RectF(20, 40, 60, 80), overlay.getCropWindowRect());
        image.getImageMatrix().getValues(values);
        assertEquals(1f, values[Matrix.MSCALE_X], 1e-4f);
        assertNull(image.getAnimation());
    }
}
