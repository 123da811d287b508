// Stand-in for lifecycle's internal savedStateHandlesVM lookup (SavedStateHandleSupport), as the app's merged V_2 names it.
package androidx.lifecycle;

public final class V_2 {
    // The view model that keeps the owner's SavedStateHandles
    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
