// Stand-in for lifecycle's internal auto-recreated class (LegacySavedStateHandleController.OnRecreation): recreated by name.
package androidx.lifecycle;

public final class j_2 {
    public j_2() {
    }
}
