/*
 * Static helpers in this file cover several unrelated jobs: decoding protobuf wire data,
 * converting hex, looking up Android resources, building typefaces from temporary files, finding
 * Room cursor columns, building billing log messages, checking trace state, creating Kotlin
 * lazies, starting a coroutine without dispatch, and splitting file paths. The protobuf readers
 * share one Registers object for their outputs. Each reader writes its decoded value to int1,
 * long1 or object1 and returns the index just past what it consumed, so a caller must take the
 * register value before the next read overwrites it. Subclasses supply the abstract date-time,
 * zone, filter and font members, and the kind field selects the toString format.
 */
package app.zalteto.util;


import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.content.res.AppCompatResources;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.JobSupportKt;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.work.Operation;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;

import app.zalteto.Global;
import app.zalteto.R;

import com.google.android.gms.internal.play_billing.MessageBuilder;
import com.google.android.gms.internal.play_billing.BillingLog;
import protobuf.Registers;
import com.google.android.gms.internal.play_billing.ApiFailureLog;
import com.google.android.gms.internal.play_billing.ApiSuccessLog;
import com.google.android.gms.internal.play_billing.BillingResultLog;
import java.nio.charset.StandardCharsets;
import com.google.crypto.tink.shaded.protobuf.DecodeException;
import com.google.crypto.tink.shaded.protobuf.ClassSchema;
import com.google.crypto.tink.shaded.protobuf.UnknownFields;
import com.google.crypto.tink.shaded.protobuf.Utf8Decoder;
import com.google.crypto.tink.shaded.protobuf.Internal;

import app.compat.CompatHelper;

import common.TypeLabels;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import androidx.appcompat.widget.TintTypedArray;

import org.folg.gedcom.model.Name;
import org.folg.gedcom.model.Person;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import lazy.LockedLazy;
import lazy.PublishedLazy;
import kotlin.UNINITIALIZED_VALUE;

import kotlin.UnsafeLazyImpl;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import chrono.BaseCalendar;
import chrono.DefaultCalendar;

import org.joda.time.ReadablePeriod;
import org.joda.time.DateTimeField;
import org.joda.time.DurationField;
import org.joda.time.DateTimeZone;

import fields.FieldSet;

import org.joda.time.convert.Converter;

import org.joda.time.format.DateTimeFormatter;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import scope.ScopeCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.ranges.IntRange;


import kotlin.ranges.RangesKt;


import bytes.ByteSequence;

import kotlin.io.FilePathComponents;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.android.billingclient.api.BillingResult;


import androidx.core.provider.FontsContractCompat.FontInfo;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;

import shapes.Box;

/**
 * The abstract members are left to subclasses. The concrete helpers are mostly static and use no
 * instance state, and kind is read only by toString.
 */
public abstract class CompatHelpers implements Converter {
    public static Context appContext;
    public static Boolean cachedFlag;
    /**
     * Filled together with isTagEnabledMethod on the first reflective trace check before API 29,
     * then reused by later calls.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    public static Method spareMethod;
    public static Method otherSpareMethod;
    public static int storedValue;
    public static int otherStoredValue;
    /**
     * Each constructor sets it: 3 for the no-argument form, 19 for the boolean form, or the
     * caller's value. Only the value 20 changes toString.
     */
    public final int kind;
    public CompatHelpers() {
        this.kind = 3;
        new ConcurrentHashMap<>();
    }
    /**
     * The boolean's value is not read, so kind is 19 whether true or false is passed.
     */
    public CompatHelpers(boolean useIden) { this.kind = 19; }
    public CompatHelpers(int kind) { this.kind = kind; }

    public abstract DateTimeZone getZone();

    /**
     * Thirty-five abstract accessors follow, each returning either a DateTimeField or a
     * DurationField supplied by the subclass.
     */
    public abstract DateTimeField getFirstBias();
    public abstract DurationField getSecondBias();
    public abstract DateTimeField getThirdBias();
    public abstract DateTimeField getFourthBias();
    public abstract DurationField getFifthBias();
    public abstract DateTimeField getSixthBias();
    public abstract DurationField getSeventhBias();
    public abstract DateTimeField getEighthBias();
    public abstract DateTimeField getNinthBias();
    public abstract DateTimeField getTenthBias();
    public abstract DurationField getEleventhBias();
    public abstract DateTimeField getTwelfthBias();
    public abstract DurationField getThirteenthBias();
    public abstract DateTimeField getFourteenthBias();
    public abstract DateTimeField getFifteenthBias();
    public abstract DurationField getSixteenthBias();
    public abstract DurationField getSeventeenthBias();
    public abstract DateTimeField getEighteenthBias();
    public abstract DateTimeField getNineteenthBias();
    public abstract DateTimeField getTwentiethBias();
    public abstract DurationField getTwentyFirstBias();
    public abstract DateTimeField getTwentySecondBias();
    public abstract DateTimeField getTwentyThirdBias();
    public abstract DateTimeField getTwentyFourthBias();
    public abstract DateTimeField getTwentyFifthBias();
    public abstract DateTimeField getTwentySixthBias();
    public abstract DateTimeField getTwentySeventhBias();
    public abstract DurationField getTwentyEighthBias();
    public abstract DateTimeField getTwentyNinthBias();
    public abstract DateTimeField getThirtiethBias();
    public abstract DurationField getThirtyFirstBias();
    public abstract DurationField getThirtySecondBias();
    public abstract DateTimeField getThirtyThirdBias();
    public abstract DateTimeField getThirtyFourthBias();
    public abstract DurationField getThirtyFifthBias();

    public abstract boolean isReady();

    public abstract void setFlag(boolean aFlag);
    public abstract void setOtherFlag(boolean aFlag);

    public abstract CompatHelpers withUTC();

    public abstract CompatHelpers withZone(DateTimeZone config);
    /**
     * The UTF-8 bytes go into the new ByteSequence, and the source string is kept in its utf8
     * field alongside them. For example, "é" gives two bytes and keeps "é".
     */
    public static ByteSequence byteStringFromString(String inputString) {
        byte[] bytes = inputString.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteSequence sequence = new ByteSequence(bytes);
        sequence.utf8 = inputString;
        return sequence;
    }

    public abstract long set(FieldSet info, long eventTime);

    /**
     * Both arguments are ignored and the current wall-clock time is returned, so getPartialValues
     * reads the fields at the moment of the call.
     */
    public long getInstantMillis(Object object, CompatHelpers chronology) {
        return System.currentTimeMillis();
    }

    /**
     * All fields are read from one timestamp, so the values agree with each other. chronology must
     * be a BaseCalendar, or the cast fails.
     */
    public int[] getPartialValues(FieldSet info, Object object, CompatHelpers chronology) {
        long time = getInstantMillis(object, chronology);

        BaseCalendar calendar = (BaseCalendar) chronology;
        int size = info.size();
        int[] values = new int[size];

        for (int index = 0; index < size; index++) {
            // Each field type resolves its field against the calendar and reads it at the same
            // instant. A set of two field types gives a two-element array in the set's order, and
            // an empty set gives an empty array.
            values[index] = info.fieldType(index).getField(calendar).get(time);
        }
        return values;
    }

    /**
     * The parser is not read, so this gives the same result as the three-argument form.
     */
    public int[] getPartialValues(FieldSet info, Object source, CompatHelpers chronology, DateTimeFormatter parser) {
        return getPartialValues(info, source, chronology);
    }

    /**
     * ctx is ignored, and every call returns whatever DefaultCalendar.getInstance() gives.
     */
    public CompatHelpers getInstance(Object ctx) {
        return DefaultCalendar.getInstance();
    }

    public abstract TransformationMethod wrapTransformation(TransformationMethod method);

    public abstract int[] get(ReadablePeriod period, long start, long end);

    public abstract long getDateTimeMillis(int first, int second, int third, int fourth);

    public abstract long getDateTimeMillis(int first, int second, int third, int fourth, int fifth, int sixth, int seventh);

    public abstract long add(long millis, int first, int second);

    public abstract InputFilter[] wrapFilters(InputFilter[] filters);

    public abstract Typeface createFromFamilyEntry(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style);

    public abstract Typeface createFromFonts(Context context, FontInfo[] fonts, int style);

    // Reads a run of varint values that share the same field tag.
    public static int readRepeatedInts(int tag, byte[] data, int position, int limit, Internal.ProtobufList list, Registers registers) {
        // The cast requires list to be an IntList. The first value is read directly at position
        // without a tag, so the caller must already have consumed the first tag.
        Internal.IntList intList = (Internal.IntList) list;
        int next = readVarint32(data, position, registers);
        intList.addInt(registers.int1);
        // The tag is peeked after each value. On a different tag the method returns the position
        // before that tag, so the caller reads the tag again. registers.int1 is left holding the
        // peeked tag.
        while (next < limit) {
            int afterTag = readVarint32(data, next, registers);
            if (tag != registers.int1) {
                break;
            }
            // The value follows the matching tag, so reading restarts at afterTag. next then
            // points past that value, ready for the next peek.
            next = readVarint32(data, afterTag, registers);
            intList.addInt(registers.int1);
        }
        return next;
    }

    /**
     * The same 7-bit little-endian grouping as the 32-bit reader, stored as a long in registers.long1.
     * It returns the index just past the last byte.
     */
    public static int readVarint64(byte[] data, int position, Registers registers) {
        int next = position + 1;
        long value = data[position];
        // A non-negative first byte has its continuation bit clear, so it is the whole value and
        // exactly one byte is consumed.
        if (value >= 0L) {
            registers.long1 = value;
            return next;
        }
        int cursor = position + 2;
        byte b = data[next];
        // The first byte's sign extension is removed by the 0x7f mask. For bytes 0xAC 0x02, this
        // gives 44 | (2 << 7) = 300, the loop is skipped, and position + 2 is returned.
        long result = value & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        // Each byte with its high bit set means another byte follows. Seven more bits are shifted
        // in, and cursor ends one past the byte whose high bit is clear.
        while (b < 0) {
            b = data[cursor];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            cursor++;
        }
        registers.long1 = result;
        return cursor;
    }

    /**
     * Each byte becomes two lowercase digits, high nibble first. For example, {0x0A, 0xFF} gives
     * "0aff", and an empty array gives an empty string.
     */
    public static String toHex(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking turns negative bytes into 0..255 before the split into nibbles, so -1
            // becomes 255 and prints as "ff".
            int value = b & 0xff;
            builder.append("0123456789abcdef".charAt(value / 16));
            builder.append("0123456789abcdef".charAt(value % 16));
        }
        return builder.toString();
    }

    /**
     * Exact equality is checked first. With ignoreCase, both the upper-case and lower-case forms
     * are compared, which also catches characters whose case mapping does not round-trip one to
     * one.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Only the first name of the person is used, with every '/' removed, so "John /Smith/" becomes
     * "John Smith". A null person, a person with no names, or a blank result gives "[No name]".
     */
    public static String getDisplayName(Person person) {
        String name = "";
        if (person != null && !person.getNames().isEmpty()) {
            name = person.getNames().get(0).getDisplayValue().replaceAll("/", "");
        }
        if (name.trim().isEmpty()) {
            return "[No name]";
        }
        return name;
    }

    /**
     * The result starts from the localized name label. A non-empty type is appended in
     * parentheses. The type is looked up lower-cased in the TypeLabels.labelsFor(1) map, and the
     * raw type text is used when there is no mapping, for example "<label> (aka)".
     */
    public static final String getNameTypeLabel(Name name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        String label = Global.context.getString(R.string.name);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        if (name.getType() != null) {
            String type = name.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            if (type.length() > 0) {
                StringBuilder builder = new StringBuilder(label).append(" (");
                Integer labelId = TypeLabels.labelsFor(1).get(type.toLowerCase());
                return builder.append(labelId != null ? Global.context.getString(labelId.intValue()) : type).append(')').toString();
            }
        }
        return label;
    }

    // Power-of-two sample size from the packed source and target sizes.
    public static final int computeSampleSize(long sourceSize, long targetSize, float scale) {
        // Zero is returned when either packed size is empty or scale is not positive. Otherwise,
        // the high 32 bits of the source are divided by the target's high 32 bits times scale.
        // That ratio is raised to at least 1, its base-2 log is rounded, and 2 is raised to the
        // result. For example, 4000 against 1000 at scale 1 gives log2(4) = 2, so 4, and 3000
        // against 1000 gives log2(3) ≈ 1.58, which rounds to 2, so also 4.
        if (!CompatHelper.isEmptySize(sourceSize) && !CompatHelper.isEmptySize(targetSize) && !(scale <= 0.0F)) {
            int sampleSize = (int) Math.pow(2.0,
                    CompatHelper.roundToInt((float) (Math.log(RangesKt.coerceAtLeast(1, (int) (sourceSize >> 32) / ((int) (targetSize >> 32) * scale))) / Math.log(2.0))));
            if (sampleSize < 1) {
                return 1;
            }
            return sampleSize;
        }
        return 0;
    }

    /**
     * A resource id is tried first through AppCompatResources. If there is no id or that call gives null, the
     * array's own value is returned.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * The lookup order matches getColorStateList, but the final fallback goes through the
     * TintTypedArray wrapper instead of the raw array.
     */
    public static ColorStateList getTintColorStateList(Context context, TintTypedArray attributes, int index) {
        TypedArray array = attributes.getWrappedTypeArray();
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Columns are looked up in this order: the exact name, then the name in backquotes, then, on
     * API 25 and below, a scan for a "table.name" suffix. If all of these fail, an
     * IllegalArgumentException is thrown that lists the available columns.
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int columnIndex = c.getColumnIndex(name);
        // This counter is used only by the column-listing loop further down.
        int index = 0;
        found: {
            if (columnIndex < 0) {
                columnIndex = c.getColumnIndex("`" + name + "`");
                if (columnIndex < 0) {
                    // Older SQLite versions may report columns as "table.column".
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.length() != 0) {
                        String[] columnNames = c.getColumnNames();
                        Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
                        String suffix = ".".concat(name);
                        String quotedSuffix = "." + name + "`";
                        // columnIndex is reused as a counter that follows the position of
                        // columnName within the array.
                        columnIndex = 0;
                        for (String columnName : columnNames) {
                            int nextIndex = columnIndex + 1;
                            // The length check requires at least one character plus the dot in
                            // front of the name. For name "id", both "user.id" and "`user.id`"
                            // match, and ".id" alone does not.
                            if (columnName.length() >= name.length() + 2
                                    && (StringsKt.endsWith(columnName, suffix, false) || columnName.charAt(0) == '`' && StringsKt.endsWith(columnName, quotedSuffix, false))) {
                                // Leaving the labeled block skips the reset to -1, so columnIndex
                                // keeps the position of the matching column.
                                break found;
                            }
                            columnIndex = nextIndex;
                        }
                    }
                    // This is reached when the suffix scan is skipped or finds no column, so the
                    // lookup counts as failed.
                    columnIndex = -1;
                }
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String available;
        // Column names are gathered only for the error message, joined with ", ". If collecting
        // them throws, the failure is logged and "unknown" is used, so the
        // IllegalArgumentException is still raised.
        try {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int length = columnNames.length;
            int count = 0;
            for (; index < length; index++) {
                String columnName = columnNames[index];
                if (++count > 1) {
                    builder.append(", ");
                }
                StringsKt.appendElement(builder, columnName, null);
            }
            builder.append("");
            available = builder.toString();
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            available = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + available);
    }

    /**
     * A BillingResultLog is built from the result's response code, its debug message and
     * reasonCode. That log is then wrapped in an ApiFailureLog with eventCode as the operation.
     * Any exception while building is logged as a warning and null is returned, so callers must
     * handle null.
     */
    public static ApiFailureLog createBillingLog(int reasonCode, int eventCode, BillingResult result) {
        try {
            MessageBuilder logBuilder = ApiFailureLog.newBuilder();
            MessageBuilder reasonBuilder = BillingResultLog.newBuilder();
            int code = result.getResponseCode();
            // Each setter writes straight into the builder's instance, so copyOnWrite is called
            // before every one of them.
            reasonBuilder.copyOnWrite();
            BillingResultLog.setResponseCode((BillingResultLog) reasonBuilder.instance, code);
            String message = result.getDebugMessage();
            reasonBuilder.copyOnWrite();
            BillingResultLog.setDebugMessage((BillingResultLog) reasonBuilder.instance, message);
            reasonBuilder.copyOnWrite();
            BillingResultLog.setReason((BillingResultLog) reasonBuilder.instance, reasonCode);
            logBuilder.copyOnWrite();
            ApiFailureLog.setResult((ApiFailureLog) logBuilder.instance, (BillingResultLog) reasonBuilder.build());
            logBuilder.copyOnWrite();
            ApiFailureLog.setOperation((ApiFailureLog) logBuilder.instance, eventCode);
            return (ApiFailureLog) logBuilder.build();
        } catch (Exception e) {
            BillingLog.warn("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * This builds an ApiSuccessLog that carries only the operation code. Like createBillingLog, it
     * returns null after logging if building throws.
     */
    public static ApiSuccessLog createBillingEvent(int eventCode) {
        try {
            MessageBuilder eventBuilder = ApiSuccessLog.newBuilder();
            eventBuilder.copyOnWrite();
            ApiSuccessLog.setOperation((ApiSuccessLog) eventBuilder.instance, eventCode);
            return (ApiSuccessLog) eventBuilder.build();
        } catch (Exception e) {
            BillingLog.warn("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * Same lookup order as the color helpers, going through AppCompatResources first.
     */
    public static Drawable getDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // Reached when the index has no value, the resource id is 0, or AppCompatResources
        // returned null.
        return array.getDrawable(index);
    }

    /**
     * An InvocationTargetException means the invoked method itself threw. Its cause is rethrown: a
     * RuntimeException as it is, anything else wrapped in a RuntimeException. Other reflection
     * failures are only logged at verbose level and the caller carries on.
     */
    public static void handleReflectionError(String methodName, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }

    /**
     * From API 29, the public Trace.isEnabled is used. Older versions read the TRACE_TAG_APP
     * constant and call isTagEnabled through reflection, and a lookup failure ends in false.
     */
    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Trace.isEnabled();
        }
        try {
            // The tag is stored before the method. If getMethod fails, the method stays null and
            // both lookups are tried again on the next call.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            handleReflectionError("isTagEnabled", e);
            return false;
        }
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a font scale of 1.3 counts as large and 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * Valid radixes are 2 through 36 inclusive. Values such as 1 or 37 throw, with the range
     * written into the message as "2..36".
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    /**
     * tracer, label and executor are checked for null, and everything is handed unchanged to
     * OperationKt.launchOperation. block itself is not checked here.
     */
    public static final Operation traceAsync(Tracer tracer, String label, Executor executor, Function0 block) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        return OperationKt.launchOperation(tracer, label, executor, block);
    }

    /**
     * Ordinal 0 uses LockedLazy. Ordinals 1 and 2 start their value at UNINITIALIZED_VALUE. Any other
     * ordinal throws.
     */
    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The ordinals follow the order of LazyThreadSafetyMode's constants: SYNCHRONIZED is 0,
        // PUBLICATION is 1 and NONE is 2.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            UNINITIALIZED_VALUE unset = UNINITIALIZED_VALUE.INSTANCE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // LazyThreadSafetyMode has three constants, so this throw only keeps the
                    // branch exhaustive.
                    throw new NoWhenBranchMatchedException();
                }
                return new UnsafeLazyImpl(initializer);
            }
            PublishedLazy published = new PublishedLazy();
            published.initializer = initializer;
            published.value = unset;
            return published;
        }
        return new LockedLazy(initializer);
    }

    // Reads a length-prefixed message and merges it into the given instance.
    public static int mergeMessageField(Object message, ClassSchema schema, byte[] data, int position, int limit, Registers registers)
            throws DecodeException {
        // The length prefix is read inline. A negative first byte means its continuation bit is
        // set, and readVarint32Tail finishes decoding it. For a prefix byte of 3, start is
        // position + 1 and end is position + 4.
        int start = position + 1;
        int length = data[position];
        if (length < 0) {
            start = readVarint32Tail(length, data, start, registers);
            length = registers.int1;
        }
        // The length is checked against limit rather than the array length, so a nested message
        // cannot run past its enclosing field.
        if (length < 0 || length > limit - start) {
            throw DecodeException.truncatedMessage();
        }
        int end = start + length;
        schema.mergeFrom(message, data, start, end, registers);
        // mergeFrom receives the same registers and may change object1, so the merged message is
        // stored here afterwards.
        registers.object1 = message;
        return end;
    }

    /**
     * This reverses toHex, and Character.digit accepts upper-case and lower-case digits alike. For
     * example, "0aFF" gives {0x0A, (byte) 0xFF}, an empty string gives an empty array, and an odd
     * length is rejected before any digit is read.
     */
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int size = hex.length() / 2;
        byte[] result = new byte[size];
        for (int index = 0; index < size; index++) {
            int offset = index * 2;
            int high = Character.digit(hex.charAt(offset), 16);
            int low = Character.digit(hex.charAt(offset + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            result[index] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * mirrored is unboxed, so it must not be null. When it is true, a new Box is built from right,
     * top, left and bottom in that argument order. Otherwise, the same instance is returned.
     */
    public static final Box mirrorIfNeeded(Box box, Boolean mirrored) {
        if (mirrored) {
            float left = box.left;
            float bottom = box.bottom;
            float right = box.right;
            float top = box.top;
            return new Box(right, top, left, bottom);
        }
        return box;
    }

    /**
     * The value is a length-prefixed byte run. The length must not be negative and must fit in the
     * rest of the array. For example, a prefix of 2 followed by two bytes stores a two-byte
     * ByteString and returns position + 3.
     */
    public static int readBytes(byte[] data, int position, Registers registers) throws DecodeException {
        int start = readVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw DecodeException.negativeSize();
        }
        if (length > data.length - start) {
            throw DecodeException.truncatedMessage();
        }
        if (length == 0) {
            // An empty run uses the shared EMPTY constant instead of copying anything.
            registers.object1 = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
            return start;
        }
        registers.object1 = com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(data, start, length);
        return start + length;
    }

    /**
     * Four bytes are read little-endian. For example, 01 00 00 00 gives 1, and four 0xFF bytes
     * give -1.
     */
    public static int readFixed32(byte[] data, int position) {
        int low = data[position] & 0xff | (data[position + 1] & 0xff) << 8 | (data[position + 2] & 0xff) << 16;
        return (data[position + 3] & 0xff) << 24 | low;
    }

    /**
     * Eight bytes are read little-endian, with the same masking as readFixed32 but done in long
     * arithmetic so that shifts of 32 and more keep their bits.
     */
    public static long readFixed64(byte[] data, int position) {
        long low = data[position] & 0xffL | (data[position + 1] & 0xffL) << 8 | (data[position + 2] & 0xffL) << 16 | (data[position + 3] & 0xffL) << 24
                | (data[position + 4] & 0xffL) << 32 | (data[position + 5] & 0xffL) << 40 | (data[position + 6] & 0xffL) << 48;
        return (data[position + 7] & 0xffL) << 56 | low;
    }

    public static int readMessageList(ClassSchema schema, int tag, byte[] data, int position, int limit, Internal.ProtobufList list, Registers registers)
            throws DecodeException {
        // Each element is a fresh instance that is merged and then passed to schema.makeImmutable before being
        // added. The loop stops on the first different tag, the same way readRepeatedInts does.
        Object message = schema.newInstance();
        // As in readRepeatedInts, position points at the first element's length prefix, because
        // the caller has already consumed the first tag.
        int next = mergeMessageField(message, schema, data, position, limit, registers);
        schema.makeImmutable(message);
        registers.object1 = message;
        list.add(message);
        while (next < limit) {
            int afterTag = readVarint32(data, next, registers);
            if (tag != registers.int1) {
                break;
            }
            Object nextMessage = schema.newInstance();
            next = mergeMessageField(nextMessage, schema, data, afterTag, limit, registers);
            schema.makeImmutable(nextMessage);
            registers.object1 = nextMessage;
            list.add(nextMessage);
        }
        return next;
    }

    /**
     * The String constructor replaces malformed UTF-8 with U+FFFD rather than throwing. A length
     * of 0 stores "" and consumes only the prefix.
     */
    public static int readString(byte[] data, int position, Registers registers) throws DecodeException {
        int start = readVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw DecodeException.negativeSize();
        }
        if (length == 0) {
            registers.object1 = "";
            return start;
        }
        registers.object1 = new String(data, start, length, StandardCharsets.UTF_8);
        return start + length;
    }

    /**
     * This has the same layout and size checks as readString, but the bytes are decoded through
     * Utf8Decoder.INSTANCE instead of the String constructor.
     */
    public static int readUtf8String(byte[] data, int position, Registers registers) throws DecodeException {
        int start = readVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw DecodeException.negativeSize();
        }
        if (length == 0) {
            registers.object1 = "";
            return start;
        }
        registers.object1 = Utf8Decoder.INSTANCE.decodeUtf8(data, start, length);
        return start + length;
    }

    // Stores a field with an unknown tag, dispatching on its wire type.
    public static int readUnknownField(int tag, byte[] data, int position, int limit, UnknownFields unknownFields, Registers registers)
            throws DecodeException {
        // The field number is tag >>> 3, and 0 is not a valid field number. The low three bits
        // give the wire type. Types 0, 1, 2, 3 and 5 are stored, and any other type, including
        // end-group 4, is rejected.
        if (tag >>> 3 == 0) {
            throw DecodeException.invalidTag();
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw DecodeException.invalidTag();
                        }
                        unknownFields.storeField(tag, readFixed32(data, position));
                        position += 4;
                        return position;
                    }
                    UnknownFields group = UnknownFields.newInstance();
                    // The end tag keeps the field number and sets the wire type to 4. For example,
                    // tag 0x0B (field 1, start group) expects 0x0C.
                    int endTag = tag & ~7 | 4;
                    int lastTag = 0;
                    // The body reads the next tag. The loop's update step then stores that nested
                    // field into group through a recursive call, until the end tag appears or
                    // limit is reached.
                    for (; position < limit; position = readUnknownField(lastTag, data, position, limit, group, registers)) {
                        position = readVarint32(data, position, registers);
                        lastTag = registers.int1;
                        if (lastTag == endTag) {
                            break;
                        }
                    }
                    // Running out of input before the matching end tag, or overshooting limit,
                    // fails the parse.
                    if (position > limit || lastTag != endTag) {
                        throw DecodeException.parseFailure();
                    }
                    unknownFields.storeField(tag, group);
                    return position;
                }
                int start = readVarint32(data, position, registers);
                int length = registers.int1;
                if (length < 0) {
                    throw DecodeException.negativeSize();
                }
                // This has the same length checks as readBytes, and a zero-length field is stored
                // as the shared EMPTY value.
                if (length > data.length - start) {
                    throw DecodeException.truncatedMessage();
                }
                if (length == 0) {
                    unknownFields.storeField(tag, com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY);
                } else {
                    unknownFields.storeField(tag, com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(data, start, length));
                }
                return start + length;
            }
            unknownFields.storeField(tag, readFixed64(data, position));
            position += 8;
            return position;
        }
        // Wire type 0 is a varint and is read as 64 bits, so values that need more than 32 bits
        // are kept whole.
        int next = readVarint64(data, position, registers);
        unknownFields.storeField(tag, registers.long1);
        return next;
    }

    /**
     * The block runs on the calling thread with receiver and coroutine as its continuation. If it
     * suspends, COROUTINE_SUSPENDED is returned. Otherwise, the coroutine is finished with the
     * result, and a final exceptional state throws its cause.
     */
    public static final Object startUndispatched(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (DispatchException) null;
                }
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (DispatchException e) {
                Throwable cause;
                // A DispatchException finishes the coroutine with its cause, and that cause is
                // rethrown instead of being kept as the result.
                coroutine.finishExceptionally(new CompletedExceptionally(cause = e.getCause(), false));
                throw cause;
            } catch (Throwable e) {
                // Any other throwable from the block becomes an exceptional result, so it passes
                // through tryFinish like a normal value.
                result = new CompletedExceptionally(e, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != suspended) {
                Object state = coroutine.tryFinish(result);
                // COMPLETING_WAITING_CHILDREN means the coroutine cannot finish yet, so the caller sees
                // COROUTINE_SUSPENDED even though the block returned.
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterFinish();
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    suspended = JobSupportKt.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Continues decoding a varint whose first byte had the continuation bit set.
    public static int readVarint32Tail(int firstByte, byte[] data, int position, Registers registers) {
        // firstByte arrives sign-extended, so masking with 0x7f keeps its seven payload bits. For
        // 0x96 followed by 0x01, this gives 22 | (1 << 7) = 150, and position + 1 is returned.
        int result = firstByte & 0x7f;
        int afterFirst = position + 1;
        byte b = data[position];
        if (b >= 0) {
            registers.int1 = result | b << 7;
            return afterFirst;
        }
        result |= (b & 0x7f) << 7;
        int afterSecond = position + 2;
        byte b1 = data[afterFirst];
        if (b1 >= 0) {
            registers.int1 = result | b1 << 14;
            return afterSecond;
        }
        result |= (b1 & 0x7f) << 14;
        int afterThird = position + 3;
        byte b2 = data[afterSecond];
        if (b2 >= 0) {
            registers.int1 = result | b2 << 21;
            return afterThird;
        }
        result |= (b2 & 0x7f) << 21;
        int cursor = position + 4;
        byte b3 = data[afterThird];
        if (b3 >= 0) {
            // The fifth byte is shifted by 28, so only its low four bits fit in an int and any
            // higher bits are dropped.
            registers.int1 = result | b3 << 28;
            return cursor;
        }
        result |= (b3 & 0x7f) << 28;
        int next;
        // Skip the remaining bytes of an over-long varint.
        while (true) {
            next = cursor + 1;
            if (data[cursor] >= 0) {
                break;
            }
            cursor = next;
        }
        registers.int1 = result;
        return next;
    }

    // Splits a path into its root and the following segments.
    public static final FilePathComponents splitPath(File file) {
        // The root is chosen by its shape; the examples here use '/' as the separator. A leading
        // double separator with host and share gives "//host/share/" as the root of
        // "//host/share/a". A single leading separator gives "/". A separator right after ':' ends
        // a drive root such as "C:/". A separator-free path ending in ':' is all root. Anything
        // else has an empty root.
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNull(path);
        char separatorChar = File.separatorChar;
        int firstSeparator = StringsKt.indexOf(path, separatorChar, 0, false);
        int rootLength;
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int hostEnd = StringsKt.indexOf(path, separatorChar, 2, false);
                if (hostEnd >= 0) {
                    int shareEnd = StringsKt.indexOf(path, separatorChar, hostEnd + 1, false);
                    if (shareEnd >= 0) {
                        rootLength = shareEnd + 1;
                    } else {
                        // A host and share with no trailing separator, such as "//host/share",
                        // makes the whole path the root.
                        rootLength = path.length();
                    }
                } else {
                    // A double separator with no further separator, such as "//host", keeps only
                    // the first separator as the root.
                    rootLength = 1;
                }
            } else {
                rootLength = 1;
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            rootLength = firstSeparator + 1;
        } else if (firstSeparator == -1 && path.length() > 0 && charsEqual(path.charAt(StringsKt.getLastIndex(path)), ':', false)) {
            rootLength = path.length();
        } else {
            rootLength = 0;
        }
        String root = path.substring(0, rootLength);
        Intrinsics.checkNotNullExpressionValue(root, "substring(...)");
        String rest = path.substring(rootLength);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        List segments;
        // An empty remainder gives no segments. Otherwise, the remainder is split on the separator
        // and empty parts are kept, so "a//b" yields a, an empty segment, and b.
        if (rest.length() == 0) {
            segments = EmptyList.INSTANCE;
        } else {
            Iterable parts = StringsKt.split(rest, new char[]{separatorChar}, false, 0);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                list.add(new File(part));
            }
            segments = list;
        }
        return new FilePathComponents(new File(root), segments);
    }

    /**
     * A non-negative first byte is the whole value, so 0x05 gives 5 and returns position + 1.
     * Longer varints go on to readVarint32Tail.
     */
    public static int readVarint32(byte[] data, int position, Registers registers) {
        int next = position + 1;
        byte b = data[position];
        if (b >= 0) {
            registers.int1 = b;
            return next;
        }
        return readVarint32Tail(b, data, next, registers);
    }

    /**
     * Strings up to 127 characters are returned unchanged. Longer ones are cut to their first 127
     * characters.
     */
    public static String limitLength(String text) {
        if (text.length() <= 127) {
            return text;
        }
        return text.substring(0, 127);
    }

    // Picks the font closest to the requested weight and italic style.
    public FontInfo findBestFont(int style, FontInfo[] fonts) {
        // The target weight is 700 when the bold bit is set and 400 otherwise.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // The weight distance is doubled and an italic mismatch adds only 1, so italic decides
            // only between fonts at equal distance. For a bold upright request, weight 800 upright
            // scores 200 and weight 600 italic scores 201, so the first is chosen.
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == italic ? 0 : 1);
            // The strict comparison keeps the earlier font on a tie. An empty array leaves best
            // null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * The stream is copied into a temporary file, and a Typeface is created from that file. The
     * file is deleted on every path. Null is returned when no temporary file is available, the
     * copy reports failure, or a RuntimeException occurs. Other throwables are rethrown after the
     * file is deleted.
     */
    public Typeface createFromStream(Context context, InputStream stream) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        copyFailed: {
            Typeface typeface;
            try {
                if (!TypefaceCompatUtil.copyToFile(file, stream)) {
                    break copyFailed;
                }
                typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                file.delete();
                return null;
            } catch (Throwable e) {
                file.delete();
                throw e;
            }
            file.delete();
            return typeface;
        }
        file.delete();
        return null;
    }

    /**
     * This follows the same temporary-file sequence as createFromStream, but the file is filled
     * from the resource given by resourceId.
     */
    public Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        copyFailed: {
            Typeface typeface;
            try {
                if (!TypefaceCompatUtil.copyToFile(file, resources, resourceId)) {
                    break copyFailed;
                }
                typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                file.delete();
                return null;
            } catch (Throwable e) {
                file.delete();
                throw e;
            }
            file.delete();
            return typeface;
        }
        file.delete();
        return null;
    }

    @Override
    public String toString() {
        // Kind 20 prints the supported type's class name, or "null" when there is none. Every
        // other kind falls back to Object.toString.
        switch (kind) {
            case 20:
                return "Converter[" + (getSupportedType() == null ? "null" : getSupportedType().getName()) + "]";
            default:
                return super.toString();
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
