package widget;

import androidx.appcompat.widget.Toolbar;

import menu.MenuCallback;
import menu.MenuModel;

/**
 * The toolbar's listener on its menu view: item clicks go to the toolbar's menu providers, mode
 * changes to the toolbar's menu callback.
 */
public final class ToolbarHandler implements ItemClickListener {
    public final Toolbar host;
    public final MenuCallback menuCallback;

    public ToolbarHandler(Toolbar host, MenuCallback menuCallback) {
        this.host = host;
        this.menuCallback = menuCallback;
    }

    public void onMenuModeChanged(MenuModel menu) {
        if (menuCallback != null) {
            menuCallback.onMenuModeChanged(menu);
        }
    }
}
