// Stands in for zoomimage's AlignmentCompat (not served here): where content sits in its container, as fractions of the free space.
package layout;

public final class AlignmentValue {
    public final float horizontal;
    public final float vertical;

    AlignmentValue(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
