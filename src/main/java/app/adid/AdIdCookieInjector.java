/*
 * Takes an advertising id as its only argument and writes it into the page as a gps_adid cookie,
 * scoped to the host parsed from the stored URL, with path set to the root.
 * AdIdSuspendContinuation casts its kind 0 block to this class and calls invoke with the id
 * string. Any parse or script failure is swallowed, and Unit is returned in every case.
 */
package app.adid;

import android.net.Uri;
import android.webkit.WebView;

import core.Unit;

import functions.UnaryFunction;

import strings.StringUtil;
import strings.TextBlocks;

public final class AdIdCookieInjector implements UnaryFunction {
    public final String url;
    public final EditTextHelper host;
    public final WebView webView;

    public AdIdCookieInjector(EditTextHelper host, String url, WebView webView) {
        this.host = host;
        this.url = url;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object object) {
        String adId = (String)object;
        try {
            // Stays empty when the URL has no host or cannot be parsed, and the blank check below
            // then skips the cookie write entirely.
            String domain = "";
            try {
                String parsedHost = Uri.parse(this.url).getHost();
                if (parsedHost != null) {
                    domain = parsedHost;
                }
            } catch (Exception exception) {
            }
            // Store the advertising id as a cookie for the page's domain.
            if (!StringUtil.isBlank(domain)) {
                // The id and domain are joined into one single-quoted script line, and trimIndent
                // strips the surrounding newline padding. The null callback means the script's
                // result is ignored.
                this.webView.evaluateJavascript(
                        TextBlocks.trimIndent(
                                "\n                            document.cookie = 'gps_adid="
                                        + adId
                                        + "; path=/; domain="
                                        + domain
                                        + "';\n                        "),
                        null);
            }
        } catch (Exception exception) {
        }
        return Unit.INSTANCE;
    }
}
