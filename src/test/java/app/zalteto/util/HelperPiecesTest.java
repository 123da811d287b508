/*
 * Robolectric tests that each check one helper against a value worked out independently. The
 * calendar is compared with Joda-Time's own ISO chronology and today's date, font choice with the
 * font weights, and sample size with the ratio of packed sizes. The other checks cover text, path
 * and length helpers, lazy values, undispatched starts, box mirroring and the billing failure log.
 * DefaultCalendar.getInstance() serves twice: directly as the font chooser, and through a further
 * getInstance(null) as the ISO calendar.
 */
package app.zalteto.util;

import static org.junit.Assert.*;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat.FontInfo;
import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.ApiFailureLog;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import chrono.DefaultCalendar;
import fields.FieldSet;
import kotlin.LazyThreadSafetyMode;
import scope.ScopeCoroutine;
import shapes.Box;

// The library-style pieces of CompatHelpers, one short check each
@RunWith(RobolectricTestRunner.class)
public class HelperPiecesTest {

    @Test
    public void calendar() {
        DefaultCalendar iso = (DefaultCalendar) DefaultCalendar.getInstance().getInstance(null);
        // The day-based overload with 0 millis of day must equal Joda-Time's own midnight millis
        // for the same day.
        assertEquals(new DateTime(2020, 1, 2, 0, 0, ISOChronology.getInstance()).getMillis(), iso.getDateTimeMillis(2020, 1, 2, 0));
        // With a null values array the current date's fields are returned, so the first is this
        // year, not the year of the partial passed in.
        int[] now = iso.getPartialValues(new FieldSet(new LocalDate(2000, 1, 1)), null, iso);
        assertEquals(LocalDate.now().getYear(), now[0]);
    }

    @Test
    public void bestFont() {
        FontInfo bold = new FontInfo(Uri.EMPTY, 0, 700, false, 0);
        FontInfo regular = new FontInfo(Uri.EMPTY, 0, 400, false, 0);
        // Typeface.BOLD is 1 and NORMAL 0; with the bold font listed first both times, style 0
        // picks weight 400 and style 1 weight 700.
        assertSame(regular, DefaultCalendar.getInstance().findBestFont(0, new FontInfo[]{bold, regular}));
        assertSame(bold, DefaultCalendar.getInstance().findBestFont(1, new FontInfo[]{bold, regular}));
    }

    @Test
    public void textAndPaths() {
        // é takes two bytes, so the string is encoded as UTF-8.
        assertEquals(2, CompatHelpers.byteStringFromString("é").size());
        assertTrue(CompatHelpers.charsEqual('a', 'A', true));
        assertFalse(CompatHelpers.charsEqual('a', 'A', false));
        // The segments of /a/b are the relative names a and b, and its root is /.
        assertEquals(Arrays.asList(new File("a"), new File("b")), CompatHelpers.splitPath(new File("/a/b")).getSegments());
        assertEquals(new File("/"), CompatHelpers.splitPath(new File("/a/b")).getRoot());
        // 37 is one past the 36 digits and letters a radix can use.
        assertThrows(IllegalArgumentException.class, () -> CompatHelpers.checkRadix(37));
        // A 200-character string is cut to 127 characters.
        assertEquals(127, CompatHelpers.limitLength(new String(new char[200])).length());
    }

    @Test
    public void lazyAndUndispatched() {
        // Every thread-safety mode must give the initializer's value.
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values())
            assertEquals("v", CompatHelpers.createLazy(mode, () -> "v").getValue());
        assertEquals("done", CompatHelpers.startUndispatched(new ScopeCoroutine(), new ScopeCoroutine(), (r, c) -> "done"));
        // An exception from the block reaches the caller unchanged, even with a null second
        // argument.
        assertThrows(IllegalStateException.class, () -> CompatHelpers.startUndispatched(new ScopeCoroutine(), null, (r, c) -> {
            throw new IllegalStateException();
        }));
    }

    @Test
    public void sizesAndBoxes() {
        // Packs 4000 and 3000 into the high and low 32 bits; against 1000 and 750 both ratios are
        // 4, and the sample size is 4.
        assertEquals(4, CompatHelpers.computeSampleSize(4000L << 32 | 3000, 1000L << 32 | 750, 1f));
        // A zero source size gives 0.
        assertEquals(0, CompatHelpers.computeSampleSize(0, 1000L << 32 | 750, 1f));
        // Robolectric's default configuration has font scale 1, which does not count as large.
        assertFalse(CompatHelpers.isLargeFontScale(RuntimeEnvironment.getApplication()));
        assertEquals(3, CompatHelpers.mirrorIfNeeded(new Box(1, 2, 3, 4), true).left, 0);
        assertThrows(NullPointerException.class, () -> CompatHelpers.mirrorIfNeeded(new Box(1, 2, 3, 4), null));
    }

    @Test
    public void billingLog() {
        // Arguments run reason, operation, result: 9 lands in operation, 2 in the result's reason,
        // and response code 6 comes from the BillingResult.
        ApiFailureLog log = CompatHelpers.createBillingLog(2, 9, BillingResult.newBuilder().setResponseCode(6).setDebugMessage("x").build());
        assertEquals(9, log.operation);
        assertEquals(6, log.result.responseCode);
        assertEquals(2, log.result.reason);
    }
}
