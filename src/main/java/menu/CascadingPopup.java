package menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A popup that shows submenus beside their parents, in the order they opened.
 */
public final class CascadingPopup {
    public final Handler handler;
    public final ArrayList<PopupInfo> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
