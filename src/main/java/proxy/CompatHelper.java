package proxy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.s_2;
import androidx.emoji2.text.t;

public abstract class CompatHelper {
    public static final String LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    /**
     * The emoji font config over the first system app that provides emoji fonts, or null when the
     * device has none.
     */
    public static t createFontConfig(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(LOAD_EMOJI_FONT), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new t(new s_2(context, provider.authority));
            }
        }
        return null;
    }
}
