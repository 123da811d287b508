// Stands in for zoomimage's packed integer size (IntSizeCompat): two ints in one long (packedValue).
package geometry;

public class PackedIntSize {
    public final long packedValue;

    public PackedIntSize(long packed) {
        this.packedValue = packed;
    }
}
