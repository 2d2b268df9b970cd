/*
 * Hears item selections in a menu and changes to its mode.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onMenuModeChanged(MenuModel menu);
}
