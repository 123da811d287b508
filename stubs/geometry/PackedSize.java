// Stands in for zoomimage's SizeCompat (not served here): width and height packed in a long as float bits, width high.
package geometry;

public final class PackedSize {
    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
