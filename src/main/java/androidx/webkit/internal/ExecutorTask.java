/*
 * Runs one of three deferred jobs chosen by kind. Its three arguments are held as plain Objects
 * and cast only in run(). Kinds 0 and 1 pass a render process client, a WebView and a render
 * process to the adapter's responsive and unresponsive notifications. Any other kind loads the
 * emoji font: it builds a font config from a TypedWrapper's Context, gives the loader the
 * executor, and starts the load with a callback that carries both the load callback and the
 * executor.
 */
package androidx.webkit.internal;

import android.content.Context;
import android.webkit.WebView;

import androidx.emoji2.text.l_2;
import androidx.emoji2.text.s_2;
import androidx.emoji2.text.t;
import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;

import app.adid.TypedWrapper;
import proxy.CompatHelper;

import callback.LoadCallback;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExecutorTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewRenderProcessClientAdapter.notifyResponsive((WebViewRenderProcessClient) this.first, (WebView) this.second, (WebViewRenderProcess) this.third);
                break;
            case 1:
                WebViewRenderProcessClientAdapter.notifyUnresponsive((WebViewRenderProcessClient) this.first, (WebView) this.second, (WebViewRenderProcess) this.third);
                break;
            default:
                final TypedWrapper wrapper = (TypedWrapper) this.first;
                final LoadCallback loadCallback = (LoadCallback) this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    t fontConfig = CompatHelper.createFontConfig((Context) wrapper.target);
                    // A null config means no system app offers emoji fonts. Throwing here sends
                    // that case into the catch, so the callback hears about it.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    s_2 loader = (s_2) fontConfig.a;
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    fontConfig.a.d(new l_2(loadCallback, threadPoolExecutor));
                } catch (Throwable error) {
                    loadCallback.onFailed(error);
                    // Shutting down after any failure lets the executor's threads end.
                    threadPoolExecutor.shutdown();
                }
                break;
        }
    }
}
