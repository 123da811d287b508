// Stand-in for Kotlin's coerceAtLeast.
package helpers;

public final class Helpers {
    public static float atLeast(float value, float minimum) {
        return Math.max(value, minimum);
    }
}
