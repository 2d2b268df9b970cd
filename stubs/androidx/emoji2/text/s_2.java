// Stand-in for androidx.emoji2's font request loader: reads the emoji font that a content provider
// serves, on its executor, and reports the bytes or the failure to the callback.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

import support.LoadCallback;

public final class s_2 implements j_2 {
    public static final String FONT_QUERY = "emojicompat-emoji-font";

    public final Object d = new Object();
    public ThreadPoolExecutor f;
    public final Context context;
    public final String authority;

    public s_2(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    @Override
    public void d(LoadCallback callback) {
        ThreadPoolExecutor executor;
        synchronized (d) {
            executor = f;
        }
        executor.execute(() -> {
            Uri uri = new Uri.Builder().scheme("content").authority(authority).appendPath(FONT_QUERY).build();
            ByteBuffer font;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                font = ByteBuffer.wrap(in.readAllBytes());
            } catch (Throwable error) {
                callback.onFailed(error);
                return;
            }
            callback.onLoaded(font);
        });
    }
}
