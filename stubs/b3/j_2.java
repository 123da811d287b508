// Stands in for Material BottomSheetDialog's private edge-to-edge state: its behavior (l), its sheet (o) and the current edge-to-edge callback (s).
package b3;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class j_2 {
    public final BottomSheetBehavior<?> l;
    public final View o;
    public i s;
    private final Window window;

    public j_2(BottomSheetBehavior<?> behavior, View sheet, Window window) {
        this.l = behavior;
        this.o = sheet;
        this.window = window;
    }

    public Window getWindow() {
        return window;
    }
}
