// Stands in for zoomimage's ScaleFactorCompat (not served here): scaleX and scaleY packed in a long as float bits, x high.
package geometry;

public final class PackedScaleFactor {
    public static float getScaleX(long scale) {
        return Float.intBitsToFloat((int) (scale >> 32));
    }

    public static float getScaleY(long scale) {
        return Float.intBitsToFloat((int) scale);
    }
}
