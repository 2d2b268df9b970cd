// Stand-in for androidx.webkit's render process over its boundary object.
package androidx.webkit.internal;

import androidx.webkit.WebViewRenderProcess;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class WebViewRenderProcessImpl extends WebViewRenderProcess {
    public final WebViewRendererBoundaryInterface boundary;

    public WebViewRenderProcessImpl(WebViewRendererBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public static WebViewRenderProcessImpl create(WebViewRendererBoundaryInterface boundary) {
        return new WebViewRenderProcessImpl(boundary);
    }

    /**
     * The one process object of the boundary, made through PeerCreator the first time.
     */
    public static WebViewRenderProcess forBoundary(WebViewRendererBoundaryInterface boundary) {
        return (WebViewRenderProcess) boundary.getOrCreatePeer(new PeerCreator(boundary, 1));
    }
}
