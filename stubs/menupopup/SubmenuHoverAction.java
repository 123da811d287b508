// Stands in for appcompat CascadingMenuPopup's delayed hover action: closes the menu shown after the hovered one and opens the hovered item's submenu.
package menupopup;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubmenuHoverAction implements Runnable {
    private final CascadingMenuInfo next;
    private final MenuItem item;
    private final MenuBuilder menu;

    public SubmenuHoverAction(Object listener, CascadingMenuInfo next, MenuItem item, MenuBuilder menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) next.menu.close(false);
        if (item.isEnabled() && item.hasSubMenu()) menu.performItemAction(item, MenuBuilder.FLAG_PERFORM_NO_CLOSE);
    }
}
