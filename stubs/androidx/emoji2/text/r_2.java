// Stand-in for the input content info kept before API 25: the content URI, its description and
// the link URI.
package androidx.emoji2.text;

import android.content.ClipDescription;
import android.net.Uri;

public final class r_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public r_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
