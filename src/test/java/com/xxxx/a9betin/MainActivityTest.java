/*
 * Drives MainActivity through Robolectric and checks its WebView: the start URL built from the
 * locale's country, the WebView settings and system bar behaviour, and the error view on a failed
 * load. It also checks which links are handed to another app and the advertising-id cookie script
 * run after a page finishes. JUnit makes a new instance per test, so each test gets a freshly
 * set-up activity and the client read from the WebView's shadow.
 */
package com.xxxx.a9betin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WebView webView = activity.webView;
    private final WebViewClient client = shadowOf(webView).getWebViewClient();

    /**
     * Minimal main-frame GET request with a user gesture, enough to pass a URL to the client
     * callbacks.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /**
     * The cookie script arrives later, so this polls up to 200 times at 10 ms each, about 2
     * seconds. It idles the main looper each round to run posted work and returns null if nothing
     * was evaluated.
     */
    private String cookieScriptAfterFinish(String url) throws InterruptedException {
        client.onPageFinished(webView, url);
        for (int i = 0; i < 200 && shadowOf(webView).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void startsFullScreenOnTheStartUrlWithTheCountry() {
        // The en-rGB qualifier makes the country GB, which appears as the country query of the
        // start URL.
        assertEquals("http://localhost:8080/?country=GB", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, activity.getWindow().getInsetsController().getSystemBarsBehavior());
    }

    @Test
    public void loadErrorShowsTheErrorViewAndANewPageHidesIt() {
        assertEquals(View.GONE, activity.errorView.getVisibility());
        // A connection error for the main frame shows the error view with the load_error text, and
        // the next onPageStarted hides it again.
        client.onReceivedError(webView, request("http://localhost:8080/"), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "refused"; }
        });
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(activity.getString(R.string.load_error), activity.errorView.getText().toString());
        client.onPageStarted(webView, "http://localhost:8080/next", null);
        assertEquals(View.GONE, activity.errorView.getVisibility());
    }

    @Test
    public void paymentLinksGoToAnotherAppAndOtherLinksStay() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=shop@bank"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "pay.app";
        info.activityInfo.name = "pay.app.Pay";
        // Registers an app that resolves the upi intent, so the link can be handed off and its URI
        // seen on the started activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, info);

        assertTrue(client.shouldOverrideUrlLoading(webView, request("upi://pay?pa=shop@bank")));
        assertEquals(Uri.parse("upi://pay?pa=shop@bank"), shadowOf(activity.getApplication()).getNextStartedActivity().getData());
        // Paytm and PhonePe links are taken over even with no app registered, and an upper-case
        // scheme still matches. notpaytm.com stays in the WebView although it ends with paytm.com,
        // so host matching is not a plain suffix test.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://m.paytm.com/checkout")));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("PhonePe://pay")));
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://notpaytm.com/")));
        assertFalse(client.shouldOverrideUrlLoading(webView, request("http://localhost:8080/games")));
    }

    @Test
    public void finishedPageGetsTheAdvertisingIdCookie() throws Exception {
        // The id is read from the Settings.Secure value advertising_id and written as the gps_adid
        // cookie for localhost.
        Settings.Secure.putString(activity.getContentResolver(), "advertising_id", "ad-123");
        assertEquals("document.cookie = 'gps_adid=ad-123; path=/; domain=localhost';", cookieScriptAfterFinish("http://localhost:8080/home"));
    }

    @Test
    public void noAdvertisingIdSetsNoCookie() throws Exception {
        client.onPageFinished(webView, "http://localhost:8080/home");
        // Waits a fixed 300 ms and idles the looper before checking that no script was evaluated.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }
}
