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

public final class d_2 implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object first, Object second, Object third, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                WebViewRenderProcessClientAdapter.b((WebViewRenderProcessClient) this.b, (WebView) this.c, (WebViewRenderProcess) this.d);
                break;
            case 1:
                WebViewRenderProcessClientAdapter.a((WebViewRenderProcessClient) this.b, (WebView) this.c, (WebViewRenderProcess) this.d);
                break;
            default:
                final TypedWrapper wrapper = (TypedWrapper) this.b;
                final LoadCallback loadCallback = (LoadCallback) this.c;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.d;
                try {
                    t fontConfig = CompatHelper.createFontConfig((Context) wrapper.target);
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
                    threadPoolExecutor.shutdown();
                }
                break;
        }
    }
}
