/*
 * Tracks WebView page loads: started and finished URLs go to optional listeners, payment links are
 * sent to an external app instead of being loaded, and load errors are reported to the hosting
 * activity. Each callback first runs the WebViewClient base method and then acts only when its
 * listener or holder is non-null. Link handling parses the request URI, lowercases scheme and
 * host, and tests them against PaymentUrlMatcher before handing the URI to openInExternalApp.
 */
package app.payload;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import collections.CollectionHelpers;

import app.payment.PaymentUrlMatcher;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class PageTrackingWebViewClient extends WebViewClient {
    /**
     * May be null; then load errors are not forwarded anywhere.
     */
    public final ActivityHolder activityHolder;
    public final UrlListener finishListener;
    public final UrlListener startListener;

    public PageTrackingWebViewClient(UrlListener startListener, UrlListener finishListener, ActivityHolder activityHolder) {
        this.startListener = startListener;
        this.finishListener = finishListener;
        this.activityHolder = activityHolder;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (bitmap != null) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        if (url == null || this.startListener == null) {
            return;
        }
        this.startListener.onUrl(url);
    }

    // Payment schemes and hosts are handed to an external app instead of the WebView.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String urlString;
        // The chained checks assign url and urlString as they go; any null leaves the load to the
        // WebView by returning false.
        if (webResourceRequest != null && (url = webResourceRequest.getUrl()) != null && (urlString = url.toString()) != null) {
            try {
                Uri uri = Uri.parse(urlString);
                String scheme = uri.getScheme();
                // A missing scheme or host becomes empty, so lowercasing never receives null.
                if (scheme == null) {
                    scheme = "";
                }
                String normalizedScheme = scheme.toLowerCase(Locale.ROOT);
                String host = uri.getHost();
                if (host == null) {
                    host = "";
                }
                String normalizedHost = host.toLowerCase(Locale.ROOT);
                Set schemes = PaymentUrlMatcher.paymentSchemes;
                String schemeKey = normalizedScheme.toLowerCase(Locale.ROOT);
                boolean isPaymentScheme = CollectionHelpers.contains(schemes, schemeKey);
                boolean isPaymentHost = PaymentUrlMatcher.isPaymentUrl(normalizedHost);
                // Either test suffices, e.g. a payment scheme with no host, or an ordinary https
                // link whose host PaymentUrlMatcher accepts.
                if (isPaymentScheme || isPaymentHost) {
                    openInExternalApp(webView, uri);
                    // True stops the WebView from loading the URL, even when no app was found to
                    // open it, since openInExternalApp reports nothing back.
                    return true;
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (url == null || this.finishListener == null) {
            return;
        }
        this.finishListener.onUrl(url);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        CharSequence description;
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceError != null) {
            webResourceError.getErrorCode();
        }
        if (webResourceError != null && (description = webResourceError.getDescription()) != null) {
            description.toString();
        }
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        if (url != null) {
            url.toString();
        }
        if (webResourceRequest != null) {
            webResourceRequest.isForMainFrame();
        }
        // The activity is told of every reported error, subresources included, and gets none of
        // the error details.
        ActivityHolder holder = this.activityHolder;
        if (holder != null) {
            holder.activity.onPageLoadError();
        }
    }

    /**
     * Returns without effect when the WebView or its context is null; every exception is caught
     * here, so callers never see one.
     */
    public static void openInExternalApp(WebView webView, Uri uri) {
        Objects.toString(uri);
        try {
            Context context = webView != null ? webView.getContext() : null;
            if (context == null) {
                return;
            }
            // NEW_TASK allows the start from any Context, not only an Activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Objects.toString(uri);
            // Resolving first means startActivity is called only when some app handles the URI;
            // otherwise the link is dropped.
            ComponentName resolvedActivity = intent.resolveActivity(context.getPackageManager());
            if (resolvedActivity != null) {
                resolvedActivity.getClassName();
            }
            if (resolvedActivity != null) {
                context.startActivity(intent);
                Objects.toString(uri);
            } else {
                Objects.toString(uri);
            }
        } catch (Exception ex) {
            Objects.toString(uri);
            ex.getMessage();
        }
    }
}
