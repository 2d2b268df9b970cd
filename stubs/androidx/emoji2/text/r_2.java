// Stand-in for the input content info kept before API 25: the content URI, its description and
// the link URI.
package androidx.emoji2.text;

import android.content.ClipDescription;
import android.net.Uri;

public final class r_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public r_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
    }
}
