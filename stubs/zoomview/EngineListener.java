// Stands in for a zoomimage-view listener that holds its engine.
package zoomview;

public class EngineListener {
    public final ZoomEngine engine;

    public EngineListener(ZoomEngine engine) {
        this.engine = engine;
    }
}
