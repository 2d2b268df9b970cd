package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Reads a content info back.
 */
public interface ContentInfoSource {
    ClipData getClip();

    int getSource();

    int getFlags();

    ContentInfo getContentInfo();
}
