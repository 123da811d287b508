// Stands in for appcompat CascadingMenuPopup (package-private): its submenu hover handler and the menus it shows.
package menupopup;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingMenuState {
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();
}
