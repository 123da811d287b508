// Stand-in for lifecycle's internal savedStateHandlesVM lookup (SavedStateHandleSupport), as the app's merged code names it.
package lifecycle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SavedStateHandles {
    // The view model that keeps the owner's SavedStateHandles
    public static Object getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
