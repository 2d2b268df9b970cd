// Stand-in for androidx.webkit's JavaScript reply proxy over its boundary object.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Unlike the library's class, it neither extends JavaScriptReplyProxy nor can post messages.
 */
public final class JavaScriptReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface boundary;

    public JavaScriptReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public static JavaScriptReplyProxyImpl create(JsReplyProxyBoundaryInterface boundary) {
        return new JavaScriptReplyProxyImpl(boundary);
    }
}
