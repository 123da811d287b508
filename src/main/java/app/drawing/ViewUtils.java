/*
 * Combines an abstract contract for a host view, which subclasses fill with title, logo, header,
 * visibility, key handling, theme and reflection lookups, with static helpers. The only mutable
 * field declared here is the volatile themeSupported flag. loadDrawable tries the themed path
 * through loadThemedDrawable and falls back to plain resource loading, clearing that flag for good
 * when AppCompat classes are missing. offsetOf packs two floats into one long, and rotateSize,
 * scaleSize and formatSize unpack such values. Other helpers move WorkManager database files,
 * format and clean GEDCOM facts, compare and hash Bundles, escape bytes, log and build an
 * executor.
 */
package app.drawing;

import androidx.core.content.res.ResourcesCompat;

import kotlin.text.StringsKt;

import androidx.work.Logger;
import work.WorkThreadFactory;

import workdb.WorkDatabasePaths;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import app.zalteto.Global;
import app.zalteto.R;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.view.ActionMode;

import androidx.appcompat.view.ContextThemeWrapper;


import okio.ByteString;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.LifecycleOwner;

import kotlin.NoWhenBranchMatchedException;

import org.folg.gedcom.model.EventFact;

import geometry.PackedOffset;
import geometry.PackedSize;
import geometry.PackedScaleFactor;
import geometry.ZoomTransform;

import layout.AlignmentValue;
import layout.FitScaleMode;
import layout.FixedScaleMode;
import layout.ScaleConstants;
import layout.ScaleMode;


import androidx.navigation.NavType;

import numbers.DecimalText;

import app.common.AddressText;
import app.common.DateText;


import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ViewUtils {

    /**
     * Read by loadDrawable on every call. Once a NoClassDefFoundError is caught it turns false,
     * and every later call in the process skips the themed path. Being volatile, the change is
     * seen by other threads without locking.
     */
    public static volatile boolean themeSupported = true;

    /**
     * Defaults to false, so a subclass reports support only by overriding it.
     */
    public boolean isSupported() {
        return false;
    }

    public abstract boolean isShowing();

    // Setters

    public abstract void setBackgroundDrawable(ColorDrawable drawable);

    public abstract void setTransparent(boolean isTransparent);

    public abstract void setFullscreen(boolean isFullscreen);

    public abstract void setShowActions(boolean showActions);

    public abstract void setHomeEnabled(boolean homeEnabled);

    public abstract void setLogo(Drawable logo);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setHeaderView(View view);

    /**
     * Returns null unless a subclass overrides it, so callers have to handle a null action mode.
     */
    public ActionMode createActionMode(ActionMode.Callback callback) {
        return null;
    }

    public abstract void setHomeVisible(boolean visible);

    // Getters

    public abstract String[] getEnumNames(Class enumClass);

    /**
     * Defaults to false; subclasses that allow editing override it.
     */
    public boolean isEditing() {
        return false;
    }

    // Other

    public void refresh() {
    }

    public abstract void onReset();

    public abstract Context getHostContext();

    public void onFocusChanged(boolean hasFocus) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public abstract boolean onKey(int keyCode, KeyEvent event);

    /**
     * Default reports every key event as not handled by returning false.
     */
    public boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public abstract boolean supportsType(Class classType);

    public abstract int getThemeResId();

    /**
     * Subclasses resolve the Method tied to the given field of clazz; the contract here fixes only
     * the argument and return types.
     */
    public abstract Method findFieldMethod(Class clazz, Field field);

    public abstract Constructor findConstructor(Class clazz);

    /**
     * Loads the drawable with the provided ID for the host context.
     */
    public static Drawable loadDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
        // Tries the themed AppCompat path first. Each catch decides whether to rethrow, return
        // early or fall through to the plain ResourcesCompat load at the end.
        try {
            if (themeSupported) {
                return loadThemedDrawable(resourceContext, resId, theme);
            }
        } catch (NoClassDefFoundError unused) {
            // Missing AppCompat classes disable the themed path for the whole process, and this
            // call then falls through to the plain load below.
            themeSupported = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException while loading from the caller's own package is rethrown.
            // Only for another package's resources is it swallowed.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            // Resources of another package are loaded without the theme
            return ContextCompat.getDrawable(resourceContext, resId);
        } catch (Resources.NotFoundException ignore) {
        }

        // When no theme is given, resourceContext's own theme is used.
        if (theme == null) {
            theme = resourceContext.getTheme();
        }
        // Reached when themeSupported was already false, after a NoClassDefFoundError, or after a
        // NotFoundException from the themed path, in which case the missing ID is looked up again
        // here.
        return ResourcesCompat.getDrawable(resourceContext.getResources(), resId, theme);
    }

    /**
     * Moves the WorkManager database files to the no-backup directory.
     *
     * @param context The context.
     */
    public static void migrateWorkDatabase(Context context) {
        // The old database sits in the app's default databases directory under the WorkManager
        // file name.
        File defaultDBPath = context.getDatabasePath("androidx.work.workdb");
        int sdkInt = Build.VERSION.SDK_INT;

        // Runs only on API level M or newer and only while the old main database file exists, so a
        // call after a successful move does nothing.
        if (sdkInt >= Build.VERSION_CODES.M && defaultDBPath.exists()) {
            Logger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            Map pathMigrationMap;
            if (sdkInt >= Build.VERSION_CODES.M) {
                File oldDBPath = context.getDatabasePath("androidx.work.workdb");
                File newDBPath;
                if (sdkInt < Build.VERSION_CODES.M) {
                    newDBPath = context.getDatabasePath("androidx.work.workdb");
                } else {
                    // The target keeps the same file name, inside the no-backup files directory.
                    newDBPath = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
                }
                // Migrate database files from the 'databases' directory to the 'no-backup' directory.
                String[] fileSuffixes = WorkDatabasePaths.EXTRA_FILE_SUFFIXES;
                // Sizes the map to hold every suffix entry without a resize at the usual 0.75 load
                // factor, never below 16. For example, 4 suffixes give 4 / 0.75 + 1 = 6.33, cast
                // to 6 and then raised to 16.
                int capacity = fileSuffixes.length < 3 ? fileSuffixes.length + 1 : (int) (fileSuffixes.length / 0.75F + 1.0F);
                Map<File, File> migrations = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String suffix : fileSuffixes) {
                    // Each extra file path is the database path with the suffix string appended,
                    // on both sides of the move.
                    File oldFile = new File(oldDBPath.getPath() + suffix);
                    File newFile = new File(newDBPath.getPath() + suffix);
                    migrations.put(oldFile, newFile);
                }
                // With no suffixes, only the main database pair is migrated.
                if (migrations.isEmpty()) {
                    pathMigrationMap = Collections.singletonMap(oldDBPath, newDBPath);
                } else {
                    // The main database goes in last; LinkedHashMap keeps insertion order, so the
                    // loop below renames the extra files before the main file.
                    LinkedHashMap<File, File> allMigrations = new LinkedHashMap<>(migrations);
                    allMigrations.put(oldDBPath, newDBPath);
                    pathMigrationMap = allMigrations;
                }
            } else {
                pathMigrationMap = Collections.emptyMap();
            }
            // Raw entries are cast back to File. An entry whose old file is missing is skipped, so
            // files already moved by an earlier run are passed over.
            for (Map.Entry rawMigration : (Set<Map.Entry>) pathMigrationMap.entrySet()) {
                File old = (File) rawMigration.getKey();
                File newPath = (File) rawMigration.getValue();

                if (old.exists()) {
                    // An existing target is only logged, and renameTo is still attempted on it.
                    if (newPath.exists()) {
                        Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + newPath);
                    }

                    String message;
                    // renameTo reports failure by returning false rather than throwing, so a
                    // failed move is only logged at debug level and the loop continues with the
                    // next entry.
                    if (old.renameTo(newPath)) {
                        message = "Migrated " + old + " to " + newPath;
                    } else {
                        message = "Renaming " + old + " to " + newPath + " failed";
                    }
                    Logger.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }

    /**
     * Rotates a packed point inside srcSize by a multiple of 90 degrees, and any other angle
     * throws. Negative angles are normalised, so -90 is handled as 270. With a height of 100, the
     * point (10, 20) turned by 90 becomes (80, 10).
     */
    public static final long rotateSize(long size, long srcSize, int rotationDegrees) {
        // Checked before normalising, so 45 throws while -90 and 450 pass.
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("rotation must be a multiple of 90, rotation: " + rotationDegrees);
        } else {
            // Java's % keeps the sign of the dividend, so -90 % 360 is -90 and needs the +360 step
            // below.
            int degrees = rotationDegrees % 360;
            if (degrees < 0) {
                degrees += 360;
            }

            switch (degrees) {
                case 0:
                    return size;
                case 90:
                    return offsetOf(PackedSize.getHeight(srcSize) - PackedOffset.getY(size), PackedOffset.getX(size));
                case 180:
                    // For 180 both axes are mirrored. With a 100x50 source, the point (10, 20)
                    // becomes (90, 30).
                    return offsetOf(PackedSize.getWidth(srcSize) - PackedOffset.getX(size),
                            PackedSize.getHeight(srcSize) - PackedOffset.getY(size));
                case 270:
                    // For 270 the new x is the old y and the new y is width minus x. With a 100x50
                    // source, (10, 20) becomes (20, 90).
                    return offsetOf(PackedOffset.getY(size), PackedSize.getWidth(srcSize) - PackedOffset.getX(size));
                default:
                    return size;
            }
        }
    }

    /**
     * Multiplies the packed x by getScaleX and the packed y by getScaleY, then repacks with
     * offsetOf. For example, (10, 20) with scales 2 and 0.5 gives (20, 10).
     */
    public static final long scaleSize(long size, long scaleFactor) {
        return offsetOf(
                PackedScaleFactor.getScaleX(scaleFactor) * PackedOffset.getX(size),
                PackedScaleFactor.getScaleY(scaleFactor) * PackedOffset.getY(size));
    }

    public static final String formatSize(long size) {
        // UNSPECIFIED is compared as a whole long before unpacking. Otherwise x and y each go
        // through DecimalText.format with 2 as first argument and are joined by 'x'.
        return size == PackedOffset.UNSPECIFIED ? ("Unspecified") : (DecimalText.format(2, PackedOffset.getX(size)) + "x" + DecimalText.format(2, PackedOffset.getY(size)));
    }

    public static final ScaleMode toImageAlignment(ImageView.ScaleType scaleType) {
        FixedScaleMode none = ScaleConstants.NONE;
        FitScaleMode fit = ScaleConstants.FIT;
        // Cases are the ScaleType ordinals plus one, in declaration order. A scale type without an
        // entry there lands in default and throws NoWhenBranchMatchedException.
        switch (scaleType.ordinal() + 1) {
            // By the platform's declaration order: MATRIX gives NONE, FIT_XY gives FILL_BOUNDS,
            // FIT_START, FIT_CENTER and FIT_END give FIT, CENTER gives NONE, CENTER_CROP gives
            // CROP and CENTER_INSIDE gives INSIDE.
            case 1:
                return none;
            case 2:
                return ScaleConstants.FILL_BOUNDS;
            case 3:
            case 4:
            case 5:
                return fit;
            case 6:
                return none;
            case 7:
                return ScaleConstants.CROP;
            case 8:
                return ScaleConstants.INSIDE;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    public static final AlignmentValue toAlignment(ImageView.ScaleType scaleType) {
        AlignmentValue topStart = ScaleConstants.TOP_START;
        AlignmentValue center = ScaleConstants.CENTER;
        // Uses the same ordinal cases as toImageAlignment, so both must stay in step with them.
        switch (scaleType.ordinal() + 1) {
            // MATRIX, FIT_XY and FIT_START align to the top start, FIT_CENTER to the center and
            // FIT_END to the bottom end. The three CENTER types align to the center.
            case 1:
            case 2:
            case 3:
                return topStart;
            case 4:
                return center;
            case 5:
                return ScaleConstants.BOTTOM_END;
            case 6:
            case 7:
            case 8:
                return center;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    public static final String describeBitmap(Bitmap bitmap) {
        // Integer.toString with radix 16 keeps the sign, so a negative hash code prints with a
        // leading minus.
        String hexString = Integer.toString(bitmap.hashCode(), 16);
        StringBuilder builder = new StringBuilder();
        // Builds text such as Bitmap@1f(100x50,ARGB_8888): the hash, then width x height and the
        // bitmap's config.
        builder.append("Bitmap@");
        builder.append(hexString);
        builder.append('(');
        builder.append(bitmap.getWidth());
        builder.append('x');
        builder.append(bitmap.getHeight());
        builder.append(',');
        builder.append(bitmap.getConfig());
        builder.append(')');
        return builder.toString();
    }

    public static final float dpToPx(float dp) {
        // Needs Global.context to be set. The 0.5 is added but nothing is rounded here: density 2
        // and 10 dp give 20.5, which an int cast then turns into 21.
        return Global.context.getResources().getDisplayMetrics().density * dp + 0.5F;
    }

    /**
     * Joins the details of the fact, one per line.
     */
    public static final String factDetails(EventFact fact) {
        // Each present field adds its text and a newline in a fixed order, so a fact with no
        // fields gives an empty string after the final trim.
        StringBuilder builder = new StringBuilder();
        if (fact.getValue() != null) {
            // A bare "Y" on these events only says that the event happened
            if (Objects.equals(fact.getValue(), "Y") && fact.getTag() != null && (Objects.equals(fact.getTag(), "BIRT")
                    || Objects.equals(fact.getTag(), "CHR") || Objects.equals(fact.getTag(), "DEAT")
                    || Objects.equals(fact.getTag(), "MARR") || Objects.equals(fact.getTag(), "DIV"))) {
                builder.append(Global.context.getString(R.string.yes));
                builder.append("\n");
            } else {
                // Any other value, or a Y on any other tag, is shown as stored.
                builder.append(fact.getValue());
                builder.append("\n");
            }
        }
        if (fact.getDate() != null) {
            // The stored date goes through DateText for display rather than being shown raw.
            builder.append(new DateText(fact.getDate()).format());
            builder.append("\n");
        }
        if (fact.getPlace() != null) {
            builder.append(fact.getPlace());
            builder.append("\n");
        }
        if (fact.getAddress() != null) {
            builder.append(AddressText.format(fact.getAddress(), true));
            builder.append("\n");
        }
        if (fact.getCause() != null) {
            builder.append(fact.getCause());
            builder.append("\n");
        }
        if (fact.getWww() != null) {
            builder.append(fact.getWww());
            builder.append("\n");
        }
        if (fact.getEmail() != null) {
            builder.append(fact.getEmail());
            builder.append("\n");
        }
        if (fact.getPhone() != null) {
            builder.append(fact.getPhone());
            builder.append("\n");
        }
        if (fact.getFax() != null) {
            // Fax comes last and gets no newline; the trim below would drop one anyway.
            builder.append(fact.getFax());
        }
        // StringsKt.trim returns a CharSequence, hence toString. It also strips the trailing
        // newline left by the last present field.
        return StringsKt.trim(builder.toString()).toString();
    }

    /**
     * Returns the localized name of the fact's tag, followed by its type in parentheses.
     */
    public static final String factTitle(EventFact fact) {
        // Known tags map to localized string resources. 0 marks no match, including a null tag,
        // and selects getDisplayType below.
        String tag = fact.getTag();
        int stringId;
        if (tag != null) {
            switch (tag) {
                case "CHR":
                    stringId = R.string.christening;
                    break;
                case "SEX":
                    stringId = R.string.sex;
                    break;
                case "BIRT":
                    stringId = R.string.birth;
                    break;
                case "BURI":
                    stringId = R.string.burial;
                    break;
                case "DEAT":
                    stringId = R.string.death;
                    break;
                case "EVEN":
                    stringId = R.string.event;
                    break;
                case "OCCU":
                    stringId = R.string.occupation;
                    break;
                case "RESI":
                    stringId = R.string.residence;
                    break;
                default:
                    stringId = 0;
                    break;
            }
        } else {
            stringId = 0;
        }
        String title;
        if (stringId != 0) {
            title = Global.context.getString(stringId);
        } else {
            title = fact.getDisplayType();
        }
        if (fact.getType() != null) {
            // A type is appended in parentheses. For example, tag EVEN with type Graduation gives
            // the localized event name followed by (Graduation).
            title = new StringBuilder(title).append(" (").append(fact.getType()).append(')').toString();
        }
        // Throws NullPointerException when no resource matched, getDisplayType gave null and no
        // type is present. With a type present, the StringBuilder constructor above already throws
        // on a null title.
        Objects.requireNonNull(title);
        return title;
    }

    public static final void applyTransform(Matrix matrix, ZoomTransform transform, long decodedSize) {
        // Resets first so earlier transforms do not accumulate. The post calls then apply
        // rotation, scale and translation to points in that order.
        matrix.reset();
        long origin = transform.rotationOrigin;
        // rotationOrigin packs two floats like offsetOf, x in the high 32 bits, and each is
        // multiplied by the matching half of decodedSize read as an int. Origin (0.5, 0.5) with a
        // 200x100 size gives the pivot (100, 50).
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        float pivotY = Float.intBitsToFloat((int) (origin & 0xffffffffL)) * (int) (decodedSize & 0xffffffffL);
        matrix.postRotate(transform.rotation, originX * (int) (decodedSize >> 32), pivotY);
        long scale = transform.scale;
        // Scale and offset are unpacked with the same helpers that scaleSize uses.
        matrix.postScale(PackedScaleFactor.getScaleX(scale), PackedScaleFactor.getScaleY(scale));
        long offset = transform.offset;
        matrix.postTranslate(PackedOffset.getX(offset), PackedOffset.getY(offset));
    }

    public static NavType resolveType(TypedValue value,
                                  NavType rawType,
                                  NavType simplifiedType,
                                  String preposition,
                                  String rawTypeName)
            throws XmlPullParserException {
        NavType resolvedType;
        // rawType is compared with simplifiedType by identity, not equals. Any other non-null type
        // throws, with preposition, rawTypeName and value.data in the message.
        if (rawType != null && rawType != simplifiedType) {
            throw new XmlPullParserException(
                    "Type is " + preposition + " but found " + rawTypeName + ": "
                            + value.data);
        } else {
            // After the check, rawType is either null or the same object as simplifiedType, so the
            // result is simplifiedType in both branches.
            if (rawType == null) {
                resolvedType = simplifiedType;
            } else {
                resolvedType = rawType;
            }
        }
        return resolvedType;
    }

    /**
     * Renders bytes as the body of a C-style literal: named escapes for some control and quote
     * characters, printable ASCII as is, and every other byte as a backslash plus three octal
     * digits.
     */
    static public String escapeBytes(ByteString input) {
        // The input size is the least output length, since each byte yields at least one
        // character.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size();++i) {
            byte b = input.getByte(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07: builder.append("\\a"           ); break;
                case '\b': builder.append("\\b"           ); break;
                case '\f': builder.append("\\f"           ); break;
                case '\n': builder.append("\\n"           ); break;
                case '\r': builder.append("\\r"           ); break;
                case '\t': builder.append("\\t"           ); break;
                case 0x0B: builder.append("\\v"           ); break;
                case '\\': builder.append("\\\\"          ); break;
                case '\'': builder.append("\\\'"          ); break;
                case '"' : builder.append("\\\""          ); break;
                default:
                    // Java bytes are signed, so bytes 0x80 and up are negative here and take the
                    // octal branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The masks keep bits 7-6, 5-3 and 2-0, so sign extension from the shift
                        // never leaks in. Byte 0xFF (-1) gives \377, and 0x01 gives \001.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + ((b >>> 0) & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Packs the two coordinates into one long, x in the high bits.
     */
    public static final long offsetOf(float x, float y) {
        // floatToIntBits keeps the raw IEEE bits, with every NaN collapsed to one canonical
        // pattern.
        long xBits = Float.floatToIntBits(x);
        // y is masked to its low 32 bits so its sign extension cannot overwrite x in the high
        // half. The result is the layout that the unpacking helpers and applyTransform read.
        return Float.floatToIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final ExecutorService createDefaultExecutor(boolean throttleActivity) {
        // Thread count is processors minus one, capped at 4 and at least 2: 1 or 2 cores give 2, 4
        // cores give 3 and 8 cores give 4.
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            new WorkThreadFactory(throttleActivity));
    }

    public static Drawable loadThemedDrawable(Context context, int resId, Resources.Theme theme) {
        Context themedContext;
        // With a theme, the context is wrapped so AppCompatResources resolves theme attributes
        // against that theme. A null theme uses the context as is.
        if (theme != null) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, theme);
            Resources.Theme wrapperTheme = contextThemeWrapper.getTheme();
            if (wrapperTheme != null) {
                // Copies the configuration of the theme's own Resources into the wrapper. Any
                // IllegalStateException thrown in this method reaches loadDrawable, which rethrows
                // it only for the caller's own package.
                contextThemeWrapper.applyOverrideConfiguration(wrapperTheme.getResources().getConfiguration());
            }
            themedContext = contextThemeWrapper;
        } else {
            themedContext = context;
        }
        return AppCompatResources.getDrawable(themedContext, resId);
    }

    public static void logVerbose(String message) {
        // The message is written only when the VERBOSE level is enabled for the tag.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    public static void logWarning(String message) {
        // The message is written only when the WARN level is enabled for the tag.
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    /**
     * Normalises the fact in place and returns whether any field changed, so callers can tell when
     * the fact needs saving.
     */
    public static final boolean cleanEmptyFields(EventFact fact) {
        boolean changed = false;

        // Empty type, date and place are cleared first, so the event check below counts them as
        // missing. For example, a BIRT with date '' and no other details ends with value Y.
        if (fact.getType() != null && fact.getType().length() == 0) {
            changed = true;
            fact.setType(null);
        }

        if (fact.getDate() != null && fact.getDate().length() == 0) {
            changed = true;
            fact.setDate(null);
        }

        if (fact.getPlace() != null && fact.getPlace().length() == 0) {
            changed = true;
            fact.setPlace(null);
        }

        if (fact.getTag() != null && (Objects.equals(fact.getTag(), "BIRT") || Objects.equals(fact.getTag(), "CHR") || Objects.equals(fact.getTag(), "DEAT") || Objects.equals(fact.getTag(), "MARR") || Objects.equals(fact.getTag(), "DIV"))) {
            // An event without any detail is marked as happened with "Y"
            if (fact.getType() == null && fact.getDate() == null && fact.getPlace() == null && fact.getAddress() == null && fact.getCause() == null) {
                if (!Objects.equals(fact.getValue(), "Y")) {
                    changed = true;
                }

                // Set every time, but changed flips only when the old value was not already Y.
                fact.setValue("Y");
            } else {
                // With any detail present the value is dropped, which also removes a Y set
                // earlier.
                if (fact.getValue() != null) {
                    changed = true;
                }

                fact.setValue(null);
            }
        }

        // Runs after the event step, so it only affects other tags; an event tag's value is
        // already Y or null by this point.
        if (fact.getValue() != null && fact.getValue().length() == 0) {
            changed = true;
            fact.setValue(null);
        }

        return changed;
    }

    public static final boolean bundlesEqual(Bundle a, Bundle b) {
        // The identity shortcut also covers two nulls. A single null argument throws
        // NullPointerException at size().
        if (a == b) {
            return true;
        }

        if (a.size() != b.size()) {
            return false;
        }
        for (String key: a.keySet()) {
            Object va = a.get(key);
            Object vb = b.get(key);
            // Gestisce null == null, oppure stessa istanza di Object
            if (!(va == vb || Objects.equals(va, vb))) {
                // Uno di loro e' null, ma non sono entrambi null
                if (va == null || vb == null) {
                    return false;
                }
                // Both values must be of the same kind. Mixed kinds, such as int[] against long[],
                // reach the final equals and compare unequal.
                if (va instanceof Bundle
                        && vb instanceof Bundle) {
                    if (!bundlesEqual((Bundle) va, (Bundle) vb)) {
                        return false;
                    }
                } else if (va instanceof Object[]
                        && vb instanceof Object[]) {
                    // deepEquals also compares nested arrays by content.
                    if (!Arrays.deepEquals((Object[])va, (Object[])vb)) {
                        return false;
                    }
                } else if (va instanceof byte[]
                        && vb instanceof byte[]) {
                    if (!Arrays.equals((byte[])va, (byte[])vb)) {
                        return false;
                    }
                } else if (va instanceof short[]
                        && vb instanceof short[]) {
                    if (!Arrays.equals((short[])va, (short[])vb)) {
                        return false;
                    }
                } else if (va instanceof int[]
                        && vb instanceof int[]) {
                    if (!Arrays.equals((int[])va, (int[])vb)) {
                        return false;
                    }
                } else if (va instanceof long[]
                        && vb instanceof long[]) {
                    if (!Arrays.equals((long[])va, (long[])vb)) {
                        return false;
                    }
                } else if (va instanceof float[]
                        && vb instanceof float[]) {
                    // Float and double arrays compare by bit pattern, so NaN matches NaN and 0.0
                    // differs from -0.0.
                    if (!Arrays.equals((float[])va, (float[])vb)) {
                        return false;
                    }
                } else if (va instanceof double[]
                        && vb instanceof double[]) {
                    if (!Arrays.equals((double[])va, (double[])vb)) {
                        return false;
                    }
                } else if (va instanceof char[]
                        && vb instanceof char[]) {
                    if (!Arrays.equals((char[])va, (char[])vb)) {
                        return false;
                    }
                } else if (va instanceof boolean[]
                        && vb instanceof boolean[]) {
                    if (!Arrays.equals((boolean[])va, (boolean[])vb)) {
                        return false;
                    }
                } else if (!(va.equals(vb))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Hashes nested Bundles recursively and arrays by content, as bundlesEqual compares them. Only
     * the values enter the hash; keys affect it only through the iteration order of keySet.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int result = 1;
        Iterator iterator = bundle.keySet().iterator();

        while(iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = bundle.get(key);
            // A null value contributes 0 but still takes part in the multiply step.
            int valueHash = 0;
            if (value instanceof Bundle) {
                valueHash = bundleHashCode((Bundle) value);
            } else if (value instanceof Object[]) {
                valueHash = Arrays.deepHashCode((Object[]) value);
            } else if (value instanceof byte[]) {
                valueHash = Arrays.hashCode((byte[]) value);
            } else if (value instanceof short[]) {
                valueHash = Arrays.hashCode((short[]) value);
            } else if (value instanceof int[]) {
                valueHash = Arrays.hashCode((int[]) value);
            } else if (value instanceof long[]) {
                valueHash = Arrays.hashCode((long[]) value);
            } else if (value instanceof float[]) {
                valueHash = Arrays.hashCode((float[]) value);
            } else if (value instanceof double[]) {
                valueHash = Arrays.hashCode((double[]) value);
            } else if (value instanceof char[]) {
                valueHash = Arrays.hashCode((char[]) value);
            } else if (value instanceof boolean[]) {
                valueHash = Arrays.hashCode((boolean[]) value);
            } else if (value != null) {
                valueHash = value.hashCode();
            }

            // Order-dependent, as in List.hashCode. Values hashing 5 and then 7 give (1 * 31 + 5)
            // * 31 + 7 = 1123.
            result = valueHash + result * 31;
        }

        return result;
    }

    public static final Lifecycle findLifecycle(Context context) {
        Lifecycle lifecycle;
        // Walks down wrapper base contexts until one is an LifecycleOwner. Returns null
        // once the chain reaches a context that is not a ContextWrapper.
        if (context instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner)context).getLifecycle();
        } else {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }

            Context baseContext = ((ContextWrapper)context).getBaseContext();
            // Recursion depth equals the length of the wrapper chain.
            lifecycle = findLifecycle(baseContext);
        }

        return lifecycle;
    }
}
