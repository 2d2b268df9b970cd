// Stand-in for androidx.webkit's adapter that the WebView provider calls when a renderer stops or
// starts answering; it hands the call to the client on the client's executor.
package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;

import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/**
 * Always posts through the executor, whereas the library's adapter calls the client directly when
 * its executor is null.
 */
public final class WebViewRenderProcessClientAdapter {
    public final Executor executor;
    public final WebViewRenderProcessClient client;

    public WebViewRenderProcessClientAdapter(Executor executor, WebViewRenderProcessClient client) {
        this.executor = executor;
        this.client = client;
    }

    public void onRendererResponsive(WebView view, WebViewRendererBoundaryInterface renderer) {
        executor.execute(new ExecutorTask(client, view, WebViewRenderProcessImpl.forBoundary(renderer), 0));
    }

    public void onRendererUnresponsive(WebView view, WebViewRendererBoundaryInterface renderer) {
        executor.execute(new ExecutorTask(client, view, WebViewRenderProcessImpl.forBoundary(renderer), 1));
    }

    public static void notifyUnresponsive(WebViewRenderProcessClient client, WebView view, WebViewRenderProcess renderer) {
        client.onRenderProcessUnresponsive(view, renderer);
    }

    public static void notifyResponsive(WebViewRenderProcessClient client, WebView view, WebViewRenderProcess renderer) {
        client.onRenderProcessResponsive(view, renderer);
    }
}
