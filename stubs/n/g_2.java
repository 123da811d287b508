// Stands in for appcompat CascadingMenuPopup (package-private): its submenu hover handler (l) and the menus it shows (n_3).
package n;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class g_2 {
    public final Handler l = new Handler(Looper.getMainLooper());
    public final ArrayList<f_2> n_3 = new ArrayList<>();
}
