// Stands in for zoomimage-view's engine: the state flow (g) a size update is published into.
package k2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class u_2 {
    public final MutableStateFlow<Object> g = StateFlowKt.MutableStateFlow(null);
}
