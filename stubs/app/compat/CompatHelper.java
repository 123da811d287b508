// Placeholder for issue 8's CompatHelper.kt (first-commit file, still left out here): only what MultiHolder and CompatHelpers call. Delete when CompatHelper.kt comes in.
package app.compat;

public abstract class CompatHelper {
    public static void throwMissingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }

    // A packed size (width in the high 32 bits, height in the low 32) is empty when either side is not positive.
    public static boolean isEmptySize(long size) {
        return (int) (size >> 32) <= 0 || (int) size <= 0;
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
