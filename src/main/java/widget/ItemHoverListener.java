/*
 * Posts a delayed show of an item's submenu, and is told when the pointer hovers over an item.
 */
package widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface ItemHoverListener {
    void postDelayedShow(MenuModel menu, MenuItemModel item);

    void onMenuItemHover(MenuModel menu, MenuItem menuItem);
}
