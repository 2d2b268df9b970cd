package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Reads a content info back.
 */
public interface ContentInfoSource {
    ClipData getClip2();

    int getSource2();

    int getFlags2();

    ContentInfo getContentInfo();
}
