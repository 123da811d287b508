/*
 * Exercises the static helpers of CompatHelper and ViewUtils under Robolectric. Each test feeds
 * small hand-built inputs and asserts exact outputs. Image sniffing runs against a list holding
 * Glide's DefaultImageHeaderParser and an LruArrayPool. View helpers run against an activity that
 * Robolectric has built and set up. Packed sizes and offsets come from packSize and
 * ViewUtils.offsetOf and are read back as strings. The tests share no state beyond the application
 * context in Global.context.
 */
package app.compat;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ActionMode;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import androidx.navigation.*;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

import app.drawing.ViewUtils;
import app.zalteto.Global;
import geometry.ZoomTransform;
import layout.ScaleConstants;
import okio.ByteString;

// The library-style helpers of CompatHelper and ViewUtils through their public calls.
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Narrows each int to a byte, so values above 127 such as 0xFF can be written without casts;
     * only the low eight bits of each value survive.
     */
    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    /**
     * Every sniffing call must hand its input back at the start, which is checked by reading the
     * first byte of a stream afterwards or by checking that the buffer position is still zero.
     */
    @Test
    public void imageHeadersAreSniffedAndTheInputRewound() throws Exception {
        // A JPEG whose EXIF (big-endian TIFF) says orientation 6, and the start of an RGB PNG
        byte[] jpeg = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);
        // Holds no EXIF block, so the orientation lookup on it further down is expected to give -1
        // rather than a value.
        byte[] png = bytes(0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);
        // The helpers take a list of parsers, so a single parser is wrapped in a mutable list.
        ArrayList<ImageHeaderParser> parsers = new ArrayList<>(Collections.singletonList(new DefaultImageHeaderParser()));
        LruArrayPool pool = new LruArrayPool();
        ByteArrayInputStream in = new ByteArrayInputStream(jpeg);
        // Finding the orientation reads past the header, so the next read returning 0xFF shows the
        // helper reset the stream to its first byte.
        assertEquals(6, CompatHelper.getOrientation(parsers, in, pool));
        assertEquals(0xFF, in.read());
        // A fresh stream is used here because the read just above has already moved the first one
        // past its first byte.
        assertEquals(ImageType.JPEG, CompatHelper.getImageTypeFromStream(parsers, new ByteArrayInputStream(jpeg), pool));
        in = new ByteArrayInputStream(png);
        assertEquals(ImageType.PNG, CompatHelper.getImageTypeFromStream(parsers, in, pool));
        // The PNG stream must also be back at its signature byte after sniffing.
        assertEquals(0x89, in.read());
        ByteBuffer buffer = ByteBuffer.wrap(png);
        assertEquals(ImageType.PNG, CompatHelper.getImageTypeFromBuffer(parsers, buffer));
        // Reading the type from a buffer must not move its position.
        assertEquals(0, buffer.position());
        assertEquals(-1, CompatHelper.getOrientation(parsers, new ByteArrayInputStream(png), pool));
        // A null stream yields UNKNOWN instead of an exception.
        assertEquals(ImageType.UNKNOWN, CompatHelper.getImageTypeFromStream(parsers, null, pool));
    }

    @Test
    public void viewHelpers() {
        // A set-up ComponentActivity supplies both a themed context for the views and a lifecycle
        // for findLifecycle further down.
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        TextView text = new TextView(activity);
        CompatHelper.setFontPaddingBottom(text, 100);
        assertTrue(text.getPaddingBottom() > 0);
        CompatHelper.setLineSpacingPx(text, 50);
        // The target is a baseline-to-baseline distance in pixels, so the extra spacing stored on
        // the view is that target minus the font's own line height: with 50 px and a font height
        // h, getLineSpacingExtra must equal 50 - h.
        assertEquals(50 - text.getPaint().getFontMetricsInt(null), text.getLineSpacingExtra(), 0f);
        assertNotNull(CompatHelper.createTextParams(text));
        // A negative pixel distance is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CompatHelper.setLineSpacingPx(text, -1));
        CompatHelper.setTooltipText(text, "tip");
        assertEquals("tip", text.getTooltipText());
        FrameLayout frame = new FrameLayout(activity);
        CompatHelper.suppressLayout(frame, true);
        assertTrue(frame.isLayoutSuppressed());
        ActionMode.Callback callback = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, android.view.Menu menu) { return false; }
            public boolean onPrepareActionMode(ActionMode m, android.view.Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode m, android.view.MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode m) { }
        };
        // Wrapping and then unwrapping must return the very same callback instance, not an equal
        // copy.
        assertSame(callback, CompatHelper.unwrapCallback(CompatHelper.wrapCallback(callback, text)));
        // Half of white over black is expected as 127 per channel, so the midpoint 127.5 is not
        // rounded up.
        assertEquals(Color.rgb(127, 127, 127), CompatHelper.blendColor(Color.WHITE, 0.5f, Color.BLACK));
        assertTrue(CompatHelper.isLightColor(Color.WHITE));
        // Mid-grey at 128 per channel does not count as light, so the threshold lies above it.
        assertFalse(CompatHelper.isLightColor(Color.rgb(128, 128, 128)));
        // A ContextWrapper is unwrapped until the activity's lifecycle is found, while the bare
        // application context has none and gives null.
        assertEquals(activity.getLifecycle(), ViewUtils.findLifecycle(new ContextWrapper(activity)));
        assertNull(ViewUtils.findLifecycle(Global.context));
        assertNotNull(ViewUtils.loadDrawable(activity, activity, app.zalteto.R.drawable.shape_avatar_first, null));
    }

    @Test
    public void packedSizesAndPoints() {
        // The size is packed as 100 by 200; rotating it a quarter turn swaps the two numbers in
        // the printed form, and a half turn leaves the packed value unchanged.
        long size = CompatHelper.packSize(100, 200);
        assertEquals("200x100", CompatHelper.sizeToString(CompatHelper.rotateSize(size, 90)));
        assertEquals(size, CompatHelper.rotateSize(size, 180));
        // A zero in either dimension counts as empty, and a negative one is not positive.
        assertTrue(CompatHelper.isEmptySize(CompatHelper.packSize(0, 5)));
        assertFalse(CompatHelper.isPositiveSize(CompatHelper.packSize(3, -1)));
        // Scaling multiplies each dimension by its own factor: 100 * 0.5 = 50 and 200 * 2 = 400.
        assertEquals("50x400", CompatHelper.sizeToString(CompatHelper.scaleSize(size, ViewUtils.offsetOf(0.5f, 2f))));
        // Normalizing turns the packed integer size into a float offset with the same two numbers.
        assertEquals(ViewUtils.offsetOf(100f, 200f), CompatHelper.normalizeSize(size));
        // 1.23456 rounded to four decimals is 1.2346, so a fifth decimal of 5 rounds up.
        assertEquals(1.2346f, CompatHelper.roundTo4Decimals(1.23456f), 0f);
        // A point (10, 20) in a space 100 wide and 200 high
        long point = ViewUtils.offsetOf(10f, 20f), space = ViewUtils.offsetOf(100f, 200f);
        // A quarter turn maps (x, y) to (height - y, x): (10, 20) in a 200-high space becomes (200
        // - 20, 10) = (180, 10).
        assertEquals("180.0x10.0", ViewUtils.formatSize(ViewUtils.rotateSize(point, space, 90)));
        // A half turn mirrors both axes: (100 - 10, 200 - 20) = (90, 180).
        assertEquals("90.0x180.0", ViewUtils.formatSize(ViewUtils.rotateSize(point, space, 180)));
        // A turn of -90 maps (x, y) to (y, width - x): (20, 100 - 10) = (20, 90).
        assertEquals("20.0x90.0", ViewUtils.formatSize(ViewUtils.rotateSize(point, space, -90)));
        // A 45-degree angle is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ViewUtils.rotateSize(point, space, 45));
        // Scaling the point multiplies each coordinate by its own factor: (10 * 2, 20 * 0.5) =
        // (20, 10).
        assertEquals("20.0x10.0", ViewUtils.formatSize(ViewUtils.scaleSize(point, ViewUtils.offsetOf(2f, 0.5f))));
        assertEquals("Unspecified", ViewUtils.formatSize(geometry.PackedOffset.UNSPECIFIED));
        Matrix matrix = new Matrix();
        // The expected (7, 9) equals (1 * 2 + 5, 1 * 2 + 7), so the first offset acts as a scale,
        // the second as a translation added after it, and the zero rotation changes nothing.
        ViewUtils.applyTransform(matrix, new ZoomTransform(ViewUtils.offsetOf(2f, 2f), ViewUtils.offsetOf(5f, 7f), 0f, 0L), space);
        float[] p = {1f, 1f};
        matrix.mapPoints(p);
        assertArrayEquals(new float[]{7f, 9f}, p, 0.001f);
        assertSame(ScaleConstants.CROP, ViewUtils.toImageAlignment(ScaleType.CENTER_CROP));
        assertSame(ScaleConstants.BOTTOM_END, ViewUtils.toAlignment(ScaleType.FIT_END));
        // ScaleType values with no alignment of their own, such as MATRIX, fall back to TOP_START.
        assertSame(ScaleConstants.TOP_START, ViewUtils.toAlignment(ScaleType.MATRIX));
    }

    @Test
    public void smallLibraryRules() throws Exception {
        // The helper always throws, so callers can use it to report a missing key.
        assertThrows(IllegalArgumentException.class, () -> CompatHelper.throwMissingKey("k"));
        // A single-bit flag maps to its bit index: 8 is 1 << 3, giving 3, while 3 has two bits set
        // and is refused.
        assertEquals(3, CompatHelper.flagToIndex(8));
        assertThrows(IllegalArgumentException.class, () -> CompatHelper.flagToIndex(3));
        // Null sorts before any non-null value, and two nulls compare equal.
        assertEquals(-1, CompatHelper.compareNullsFirst(null, "a"));
        assertEquals(0, CompatHelper.compareNullsFirst(null, null));
        assertEquals(Collections.singletonList("x"), CompatHelper.singletonList("x"));
        collections.MapBuilder builder = new collections.MapBuilder();
        // An empty builder is swapped for the shared Empty instance, while a filled one is
        // returned as is and becomes read-only, so the later put throws.
        assertSame(collections.MapBuilder.Empty, CompatHelper.finishOrEmpty(builder));
        collections.MapBuilder full = new collections.MapBuilder();
        full.put("a", 1);
        assertSame(full, CompatHelper.finishOrEmpty(full));
        assertThrows(UnsupportedOperationException.class, () -> full.put("b", 2));

        NavGraphNavigator navigator = new NavGraphNavigator(new NavigatorProvider());
        NavGraph outer = new NavGraph(navigator), inner = new NavGraph(navigator);
        NavDestination leaf = new NavDestination("test");
        inner.setId(2);
        leaf.setId(3);
        inner.addDestination(leaf);
        inner.setStartDestination(3);
        outer.addDestination(inner);
        // The outer graph starts at the inner graph, which in turn starts at the leaf, so
        // lastElement has to follow start destinations through the nesting down to the leaf.
        outer.setStartDestination(2);
        assertSame(leaf, CompatHelper.lastElement(outer));
        TypedValue value = new TypedValue();
        // With no type given, the inferred IntType is returned as is.
        assertSame(NavType.IntType, ViewUtils.resolveType(value, null, NavType.IntType, "integer", "int"));
        // A given type that conflicts with the resolved one makes the call throw
        // XmlPullParserException instead of picking one of them.
        assertThrows(XmlPullParserException.class, () -> ViewUtils.resolveType(value, NavType.StringType, NavType.IntType, "integer", "string"));

        // Control byte 7 becomes \a, the quote and the backslash are escaped, 0x80 is written as
        // the octal \200, and a plain letter stays as it is.
        assertEquals("\\a\\\"\\200a\\\\", ViewUtils.escapeBytes(ByteString.of(bytes(7, '"', 0x80, 'a', '\\'))));
        Bundle a = new Bundle(), b = new Bundle(), nested = new Bundle();
        nested.putIntArray("n", new int[]{1, 2});
        a.putBundle("x", nested);
        a.putStringArray("s", new String[]{"p"});
        // The second bundle holds a deep copy and its own array, so equality and the hash must
        // compare nested bundles and arrays by content, not by reference.
        b.putBundle("x", nested.deepCopy());
        b.putStringArray("s", new String[]{"p"});
        assertTrue(ViewUtils.bundlesEqual(a, b));
        assertEquals(ViewUtils.bundleHashCode(a), ViewUtils.bundleHashCode(b));
        // Changing only one element inside an array must be enough to make the bundles unequal.
        b.putStringArray("s", new String[]{"q"});
        assertFalse(ViewUtils.bundlesEqual(a, b));
        // The description is "Bitmap@" plus a hex hash, followed by width x height and the config
        // in parentheses.
        assertTrue(ViewUtils.describeBitmap(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)).matches("Bitmap@-?[0-9a-f]+\\(4x3,ARGB_8888\\)"));
    }

    @Test
    public void contentPermissionsWorkAndLogs() throws Exception {
        Uri uri = Uri.parse("content://nowhere/doc");
        // A query to a provider that does not exist gives 0 for a number and null for a string
        // instead of throwing.
        assertEquals(0, CompatHelper.queryLong(Global.context, uri, "_size"));
        assertNull(CompatHelper.queryString(Global.context, uri, "_display_name"));
        // The results follow the platform values for permission checks: -1 for denied before the
        // grant and 0 for granted after it.
        assertEquals(-1, CompatHelper.checkOpPermission(Global.context, Manifest.permission.CAMERA));
        org.robolectric.Shadows.shadowOf((android.app.Application) Global.context).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, CompatHelper.checkOpPermission(Global.context, Manifest.permission.CAMERA));

        File db = Global.context.getDatabasePath("androidx.work.workdb");
        db.getParentFile().mkdirs();
        // The -wal companion file is created as well, so the test also covers that files next to
        // the database are moved with it.
        assertTrue(db.createNewFile() && new File(db.getPath() + "-wal").createNewFile());
        ViewUtils.migrateWorkDatabase(Global.context);
        // The migration moves both files out of the databases directory and into the no-backup
        // directory under the same names.
        assertFalse(db.exists());
        assertTrue(new File(Global.context.getNoBackupFilesDir(), "androidx.work.workdb").exists());
        assertTrue(new File(Global.context.getNoBackupFilesDir(), "androidx.work.workdb-wal").exists());

        String thread = ViewUtils.createDefaultExecutor(true).submit(() -> Thread.currentThread().getName()).get();
        // Threads of the default executor are named with the "WM.task-" prefix.
        assertTrue(thread.startsWith("WM.task-"));
        ViewUtils.logWarning("Unbinding from service.");
        // The warning is logged under the InstallReferrerClient tag.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("InstallReferrerClient").size() > 0);
    }
}
