// Stands in for appcompat CascadingMenuPopup's delayed hover action: closes the menu shown after the hovered one and opens the hovered item's submenu.
package n;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class e_2 implements Runnable {
    private final f_2 next;
    private final MenuItem item;
    private final MenuBuilder menu;

    public e_2(Object listener, f_2 next, MenuItem item, MenuBuilder menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) next.b.close(false);
        if (item.isEnabled() && item.hasSubMenu()) menu.performItemAction(item, MenuBuilder.FLAG_PERFORM_NO_CLOSE);
    }
}
