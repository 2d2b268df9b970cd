/*
 * Exposes a base level fixed at zero and a check for preview builds; the static block also queries
 * several SDK extension versions without storing them.
 */
package app.locale;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

public abstract class PlatformVersion {
    public static final int baseLevel;

    static {
        baseLevel = 0;

        // Extension versions are queried; the results are not kept.
        int sdkInt = Build.VERSION.SDK_INT;
        SdkExtensionsHelper extensions = SdkExtensionsHelper.INSTANCE;
        // Each query is guarded by R (API 30), the level where SdkExtensions becomes available;
        // the S, Tiramisu and AdServices extensions are queried from R on as well.
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.R);
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.S);
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
    }

    /**
     * On a release build CODENAME is "REL" and this returns false; on a preview, codenames compare
     * in upper case alphabetically, e.g. UPSIDEDOWNCAKE against TIRAMISU gives true.
     */
    public static final boolean isPreviewAtLeast(String minimumRelease) {
        String str = Build.VERSION.CODENAME;
        if (!"REL".equals(str)) {
            Locale locale = Locale.ROOT;
            String upperCase = str.toUpperCase(locale);
            String minimumUpperCase = minimumRelease.toUpperCase(locale);
            if (upperCase.compareTo(minimumUpperCase) >= 0) {
                return true;
            }
        }
        return false;
    }
}
