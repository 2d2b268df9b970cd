// Stand-in for androidx.webkit's WebViewRenderProcess.
package androidx.webkit;

public abstract class WebViewRenderProcess {
}
