// Stands in for androidx FragmentActivity's package-private fragment controller (k).
package l0;

import androidx.fragment.app.FragmentController;

public class x_2 {
    public final FragmentController k;

    public x_2(FragmentController controller) {
        this.k = controller;
    }
}
