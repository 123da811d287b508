// Stands in for Material BottomSheetDialog's private edge-to-edge state: its behavior, its sheet (bottomSheet) and the current edge-to-edge callback.
package bottomsheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetDialogState {
    public final BottomSheetBehavior<?> behavior;
    public final View bottomSheet;
    public EdgeToEdgeCallback edgeToEdgeCallback;
    private final Window window;

    public SheetDialogState(BottomSheetBehavior<?> behavior, View sheet, Window window) {
        this.behavior = behavior;
        this.bottomSheet = sheet;
        this.window = window;
    }

    public Window getWindow() {
        return window;
    }
}
