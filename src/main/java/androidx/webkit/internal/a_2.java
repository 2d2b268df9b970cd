package androidx.webkit.internal;

import android.content.res.Configuration;

public abstract class a_2 {
    public static void g(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
