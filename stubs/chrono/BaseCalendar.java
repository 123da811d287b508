// Stand-in for Joda-Time's BaseChronology in the shape of the merged CompatHelpers contract: the calls are answered by
// a real Joda-Time chronology. The members of CompatHelpers' other roles (emoji text helper, typeface loader) are not
// a calendar's and throw.
package chrono;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;
import org.joda.time.ReadablePeriod;

import app.zalteto.util.CompatHelpers;
import fields.FieldSet;

public class BaseCalendar extends CompatHelpers {
    public final Chronology chronology;

    public BaseCalendar(Chronology chronology) {
        super(1);
        this.chronology = chronology;
    }

    @Override
    public DateTimeZone getZone() {
        return chronology.getZone();
    }

    @Override
    public CompatHelpers withUTC() {
        return new BaseCalendar(chronology.withUTC());
    }

    @Override
    public CompatHelpers withZone(DateTimeZone zone) {
        return new BaseCalendar(chronology.withZone(zone));
    }

    @Override
    public long set(FieldSet info, long eventTime) {
        return chronology.set(info.partial, eventTime);
    }

    @Override
    public int[] get(ReadablePeriod period, long start, long end) {
        return chronology.get(period, start, end);
    }

    @Override
    public long getDateTimeMillis(int year, int month, int day, int millisOfDay) {
        return chronology.getDateTimeMillis(year, month, day, millisOfDay);
    }

    @Override
    public long getDateTimeMillis(int year, int month, int day, int hour, int minute, int second, int millis) {
        return chronology.getDateTimeMillis(year, month, day, hour, minute, second, millis);
    }

    @Override
    public long add(long millis, int duration, int scalar) {
        return chronology.add(millis, duration, scalar);
    }

    @Override
    public Class<?> getSupportedType() {
        return null;
    }

    /**
     * Each field getter here throws, whereas every field accessor of Joda-Time's BaseChronology
     * returns an unsupported-field instance instead of throwing.
     */
    @Override
    public DateTimeField getFirstBias() {
        throw new UnsupportedOperationException("getFirstBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getSecondBias() {
        throw new UnsupportedOperationException("getSecondBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getThirdBias() {
        throw new UnsupportedOperationException("getThirdBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getFourthBias() {
        throw new UnsupportedOperationException("getFourthBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getFifthBias() {
        throw new UnsupportedOperationException("getFifthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getSixthBias() {
        throw new UnsupportedOperationException("getSixthBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getSeventhBias() {
        throw new UnsupportedOperationException("getSeventhBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getEighthBias() {
        throw new UnsupportedOperationException("getEighthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getNinthBias() {
        throw new UnsupportedOperationException("getNinthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTenthBias() {
        throw new UnsupportedOperationException("getTenthBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getEleventhBias() {
        throw new UnsupportedOperationException("getEleventhBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwelfthBias() {
        throw new UnsupportedOperationException("getTwelfthBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getThirteenthBias() {
        throw new UnsupportedOperationException("getThirteenthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getFourteenthBias() {
        throw new UnsupportedOperationException("getFourteenthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getFifteenthBias() {
        throw new UnsupportedOperationException("getFifteenthBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getSixteenthBias() {
        throw new UnsupportedOperationException("getSixteenthBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getSeventeenthBias() {
        throw new UnsupportedOperationException("getSeventeenthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getEighteenthBias() {
        throw new UnsupportedOperationException("getEighteenthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getNineteenthBias() {
        throw new UnsupportedOperationException("getNineteenthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentiethBias() {
        throw new UnsupportedOperationException("getTwentiethBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getTwentyFirstBias() {
        throw new UnsupportedOperationException("getTwentyFirstBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentySecondBias() {
        throw new UnsupportedOperationException("getTwentySecondBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentyThirdBias() {
        throw new UnsupportedOperationException("getTwentyThirdBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentyFourthBias() {
        throw new UnsupportedOperationException("getTwentyFourthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentyFifthBias() {
        throw new UnsupportedOperationException("getTwentyFifthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentySixthBias() {
        throw new UnsupportedOperationException("getTwentySixthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentySeventhBias() {
        throw new UnsupportedOperationException("getTwentySeventhBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getTwentyEighthBias() {
        throw new UnsupportedOperationException("getTwentyEighthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getTwentyNinthBias() {
        throw new UnsupportedOperationException("getTwentyNinthBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getThirtiethBias() {
        throw new UnsupportedOperationException("getThirtiethBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getThirtyFirstBias() {
        throw new UnsupportedOperationException("getThirtyFirstBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getThirtySecondBias() {
        throw new UnsupportedOperationException("getThirtySecondBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getThirtyThirdBias() {
        throw new UnsupportedOperationException("getThirtyThirdBias: which field of the chronology is not known");
    }

    @Override
    public DateTimeField getThirtyFourthBias() {
        throw new UnsupportedOperationException("getThirtyFourthBias: which field of the chronology is not known");
    }

    @Override
    public DurationField getThirtyFifthBias() {
        throw new UnsupportedOperationException("getThirtyFifthBias: which field of the chronology is not known");
    }

    @Override
    public boolean isReady() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setFlag(boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setOtherFlag(boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TransformationMethod wrapTransformation(TransformationMethod method) {
        throw new UnsupportedOperationException();
    }

    @Override
    public InputFilter[] wrapFilters(InputFilter[] filters) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Typeface createFromFamilyEntry(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        throw new UnsupportedOperationException();
    }
}
