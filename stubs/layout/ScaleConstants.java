// Stands in for zoomimage's ContentScaleCompat and AlignmentCompat constants (not served here).
package layout;

public final class ScaleConstants {
    public static final FixedScaleMode NONE = new FixedScaleMode("None");
    public static final FitScaleMode FIT = new FitScaleMode("Fit");
    public static final ScaleMode FILL_BOUNDS = new ScaleMode("FillBounds");
    public static final ScaleMode CROP = new ScaleMode("Crop");
    public static final ScaleMode INSIDE = new ScaleMode("Inside");
    public static final AlignmentValue TOP_START = new AlignmentValue(0f, 0f);
    public static final AlignmentValue CENTER = new AlignmentValue(0.5f, 0.5f);
    public static final AlignmentValue BOTTOM_END = new AlignmentValue(1f, 1f);
}
