package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class c_2 implements Callable {
    // Selects which proxy wrapper call() creates.
    public final int a;
    public final IsomorphicObjectBoundaryInterface b;

    public c_2(IsomorphicObjectBoundaryInterface isomorphicObjectBoundaryInterface, int kind) {
        this.a = kind;
        this.b = isomorphicObjectBoundaryInterface;
    }

    @Override
    public final Object call() {
        switch (this.a) {
            case 0:
                return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface) this.b);
            default:
                return WebViewRenderProcessImpl.a((WebViewRendererBoundaryInterface) this.b);
        }
    }
}
