/*
 * ResultDispatcher is built from an int and a target, and these tests show it forwarding three
 * callbacks to that target. An input-method content commit reaches an EditText's receive-content
 * listener, touches move a fast scroller's thumb, and a cancel reaches an operation. Views are
 * created and laid out by hand, with no activity.
 */
package app.zalteto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.zalteto.Global;

// ResultDispatcher as the IME content, fast-scroll touch and cancel callback.
@RunWith(RobolectricTestRunner.class)
public class ResultCallbacksTest {

    @Test
    public void imeContentGoesToTheViewsReceiver() {
        EditText edit = new EditText(Global.context);
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        ViewCompat.setOnReceiveContentListener(edit, new String[] {"image/*"}, (view, payload) -> {
            received[0] = payload;
            // Returning null tells the framework that the whole payload was consumed.
            return null;
        });
        InputContentInfoCompat info = new InputContentInfoCompat(Uri.parse("content://pics/1"),
                new ClipDescription("photo", new String[] {"image/png"}), Uri.parse("https://pics/1"));
        // True means the commit was taken; the flags are 0 and there are no extras.
        assertTrue(new ResultDispatcher(0, edit).onCommitContent(info, 0, null));
        assertEquals(Uri.parse("https://pics/1"), received[0].getLinkUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());
        assertEquals(Uri.parse("content://pics/1"), received[0].getClip().getItemAt(0).getUri());
    }

    private static boolean touch(ResultDispatcher dispatcher, int action, float y) {
        // Events are placed at x 95, inside the track that spans 90 to 100.
        return dispatcher.onTouchEvent(MotionEvent.obtain(0, 0, action, 95, y, 0));
    }

    @Test
    public void thumbIsDraggedAndTheCancelIsPassedOn() {
        FrameLayout view = new FrameLayout(Global.context);
        view.layout(0, 0, 100, 1000);
        View track = new View(Global.context);
        track.layout(90, 0, 100, 1000);
        View thumb = new View(Global.context);
        // A 100 px thumb sits at the top of a 1000 px track on the view's right edge.
        thumb.layout(90, 0, 100, 100);
        fastscroll.FastScrollerState scroller = new fastscroll.FastScrollerState(view, track, thumb, 100);
        ResultDispatcher dispatcher = new ResultDispatcher(0, scroller);
        // y 50 lies on the thumb, so the down event is taken.
        assertTrue(touch(dispatcher, MotionEvent.ACTION_DOWN, 50));
        assertTrue(touch(dispatcher, MotionEvent.ACTION_MOVE, 250));
        // Moving from 50 to 250 shifts the thumb by 200.
        assertEquals(200, thumb.getTranslationY(), 0);
        assertFalse(touch(dispatcher, MotionEvent.ACTION_UP, 250));
        scroller.enabled = false;
        // Once the scroller is disabled, even a down event on the track is refused.
        assertFalse(touch(dispatcher, MotionEvent.ACTION_DOWN, 250));
        fragment.EffectOperation operation = new fragment.EffectOperation();
        new ResultDispatcher(0, operation).onCancel();
        assertTrue(operation.canceled);
    }
}
