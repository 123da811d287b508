// Stands in for appcompat CascadingMenuPopup.CascadingMenuInfo (package-private): a shown menu (b).
package n;

import androidx.appcompat.view.menu.MenuBuilder;

public class f_2 {
    public final MenuBuilder b;

    public f_2(MenuBuilder menu) {
        this.b = menu;
    }
}
