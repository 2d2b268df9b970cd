package menu;

import app.adid.TypedWrapper;

/**
 * Runs after the pointer has rested on an item: closes the menu that was open after this one and
 * shows the item's submenu.
 */
public final class DelayedShowRunnable implements Runnable {
    public final TypedWrapper popup;
    public final PopupInfo next;
    public final MenuItemModel item;
    public final MenuModel menu;

    public DelayedShowRunnable(TypedWrapper popup, PopupInfo next, MenuItemModel item, MenuModel menu) {
        this.popup = popup;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.subMenu != null) {
            item.subMenu.open = true;
        }
    }
}
