// Stand-in for the WebView provider's boundary interface of a renderer process.
package org.chromium.support_lib_boundary;

public interface WebViewRendererBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
