// Stands in for zoomimage's fixed-scale ContentScaleCompat (None), not served here.
package layout;

public final class FixedScaleMode extends ScaleMode {
    FixedScaleMode(String name) {
        super(name);
    }
}
