// Stands in for zoomimage-view's engine: the state flow (sizeState) a size update is published into.
package zoomview;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ZoomEngine {
    public final MutableStateFlow<Object> sizeState = StateFlowKt.MutableStateFlow(null);
}
