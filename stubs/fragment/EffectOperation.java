// Stand-in for androidx.fragment's SpecialEffectsController.Operation of the versions that cancelled through a CancellationSignal (internal).
package fragment;

public class EffectOperation {

    public boolean canceled;

    public void cancel() {
        canceled = true;
    }
}
