/*
 * Told when a menu closes and when a submenu is selected.
 */
package menu;

public interface PresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel menu);
}
