// Stand-in for androidx.fragment's SpecialEffectsController.Operation of the versions that cancelled through a CancellationSignal (internal).
package l0;

public class W_2 {

    public boolean canceled;

    public void a() {
        canceled = true;
    }
}
