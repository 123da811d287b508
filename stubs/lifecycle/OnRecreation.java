// Stand-in for lifecycle's internal auto-recreated class (LegacySavedStateHandleController.OnRecreation): recreated by name.
package lifecycle;

public final class OnRecreation {
    public OnRecreation() {
    }
}
