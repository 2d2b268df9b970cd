package app.adid;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Static wrappers around Window and WindowInsetsController calls.
 */
public abstract class WindowCompatHelper {
    public static void disableFitSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setSystemBarsBehavior(WindowInsetsController windowInsetsController)  {
        // The constant is passed through as the system bars behavior value.
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
