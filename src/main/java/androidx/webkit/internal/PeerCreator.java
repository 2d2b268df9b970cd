/*
 * A Callable that turns a boundary object into its webkit wrapper, chosen by kind: 0 makes a
 * JavaScript reply proxy, and any other value makes a render process wrapper. The boundary is cast
 * to the matching interface only inside call(), so a mismatched kind fails there with a
 * ClassCastException.
 */
package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class PeerCreator implements Callable {
    // Selects which proxy wrapper call() creates.
    public final int kind;
    public final IsomorphicObjectBoundaryInterface boundary;

    public PeerCreator(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return JavaScriptReplyProxyImpl.create((JsReplyProxyBoundaryInterface) this.boundary);
            default:
                return WebViewRenderProcessImpl.create((WebViewRendererBoundaryInterface) this.boundary);
        }
    }
}
