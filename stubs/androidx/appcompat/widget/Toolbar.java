// Stand-in for appcompat's Toolbar: its menu host helper.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public class Toolbar {
    public final MenuHostHelper G = new MenuHostHelper();
}
