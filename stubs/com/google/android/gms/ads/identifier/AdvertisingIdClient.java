// Stand-in for Google Play services' advertising id client: the id is the secure setting
// "advertising_id" (set it with `settings put secure advertising_id ID`), empty when none is set.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.provider.Settings;

public class AdvertisingIdClient {
    public static final String SETTING = "advertising_id";

    public static Info getAdvertisingIdInfo(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), SETTING);
        return new Info(id == null ? "" : id);
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
