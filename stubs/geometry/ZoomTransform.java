// Stands in for zoomimage's TransformCompat (not served here): scale, offset and rotation origin as packed float pairs, rotation in degrees.
package geometry;

public final class ZoomTransform {
    public final long scale;
    public final long offset;
    public final float rotation;
    public final long rotationOrigin;

    public ZoomTransform(long scale, long offset, float rotation, long rotationOrigin) {
        this.scale = scale;
        this.offset = offset;
        this.rotation = rotation;
        this.rotationOrigin = rotationOrigin;
    }
}
