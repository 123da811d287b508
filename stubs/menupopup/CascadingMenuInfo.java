// Stands in for appcompat CascadingMenuPopup.CascadingMenuInfo (package-private): a shown menu.
package menupopup;

import androidx.appcompat.view.menu.MenuBuilder;

public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
