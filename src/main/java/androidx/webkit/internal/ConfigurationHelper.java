/*
 * Sets a configuration's color mode field on the given object in place.
 */
package androidx.webkit.internal;

import android.content.res.Configuration;

public abstract class ConfigurationHelper {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
