package widget;

import menu.MenuModel;
import menu.PresenterCallback;

/**
 * A presenter of one menu, with the callback that hears about its menus.
 */
public final class MenuPresenterHost {
    public final MenuModel menu;
    public final PresenterCallback callback;

    public MenuPresenterHost(MenuModel menu, PresenterCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
