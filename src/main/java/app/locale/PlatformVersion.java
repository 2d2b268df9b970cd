package app.locale;

import android.os.Build;

import java.util.Locale;

public abstract class PlatformVersion {
    public static final int baseLevel;

    static {
        baseLevel = 0;

        // Extension versions are queried; the results are not kept.
        int sdkInt = Build.VERSION.SDK_INT;
        SdkExtensionsHelper extensions = SdkExtensionsHelper.INSTANCE;
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(1000000);
        }
    }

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
