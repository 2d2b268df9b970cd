/*
 * Collects flags, a URI and extras, and then produces the content payload.
 */
package content;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content payload.
 */
public interface ContentBuilder {
    void setFlags(int flags);

    void setUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
