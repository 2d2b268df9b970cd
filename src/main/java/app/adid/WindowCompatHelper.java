/*
 * Static helpers for edge-to-edge windows. One stops the decor view from fitting system windows,
 * so content can draw under the bars. The other lets hidden system bars reappear briefly on a
 * swipe. Both calls need API 30 or above.
 */
package app.adid;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowCompatHelper {
    public static void disableFitSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setSystemBarsBehavior(WindowInsetsController windowInsetsController)  {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
