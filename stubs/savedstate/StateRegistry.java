// Stand-in for androidx.savedstate's internal SavedStateRegistryImpl: the state its public wrapper reads.
package savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistry {
    public final Object lock = new Object();
    public final Map<String, SavedStateRegistry.SavedStateProvider> providers = new LinkedHashMap<>();
    public boolean restored;
    public Bundle restoredState;
    public boolean allowingSavingState = true;

    // Called with the saved bundle (or null) when the owner is created
    public void restore(Bundle savedState) {
        restoredState = savedState;
        restored = true;
    }
}
