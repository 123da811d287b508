// Stands in for zoomimage's ContentScaleCompat.Fit, not served here.
package layout;

public final class FitScaleMode extends ScaleMode {
    FitScaleMode(String name) {
        super(name);
    }
}
