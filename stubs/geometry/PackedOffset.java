// Stands in for zoomimage's OffsetCompat (not served here): a point packed in a long, x in the high 32 bits, y in the low, as float bits.
package geometry;

public final class PackedOffset {
    public static final long UNSPECIFIED = 0x7fc00000_7fc00000L;

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
