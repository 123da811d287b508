// Stands in for zoomimage's ContentScaleCompat (not served here): how content is scaled into its container.
package layout;

public class ScaleMode {
    public final String name;

    ScaleMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
