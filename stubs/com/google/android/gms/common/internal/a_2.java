// Stand-in for the ContentInfo.Builder calls of a Google library helper.
package com.google.android.gms.common.internal;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class a_2 {
    public static ContentInfo.Builder d(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void g(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void h(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void i(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
