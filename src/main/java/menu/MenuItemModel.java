/*
 * A menu item; subMenu is set when a SubMenuModel is built for it.
 */
package menu;

public class MenuItemModel {
    public SubMenuModel subMenu;
}
