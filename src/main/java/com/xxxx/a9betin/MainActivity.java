/*
 * Sets up the activity's WebView and its client, and passes the advertising id for a page through
 * continuation blocks. onCreate lays the content out behind hidden system bars, turns on
 * JavaScript and DOM storage, and loads the start URL from resources, adding a country parameter
 * when one is known. loadAdId reads the id on a new thread, picks a block for a present id, a
 * missing one or a failure, and hands that block to a LaunchJob, which runs it on the main thread.
 */
package com.xxxx.a9betin;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.adid.AdIdCookieInjector;
import app.adid.AdIdEmptyContinuation;
import app.adid.AdIdSuspendContinuation;
import app.adid.ResultMapper;
import app.adid.TypedWrapper;
import app.adid.WindowCompatHelper;
import app.payload.ActivityHolder;
import app.payload.PageTrackingWebViewClient;

import functions.BinaryFunction;

import launch.LaunchJob;

/**
 * The start: shows the site full screen in a WebView and sets the advertising id cookie for each
 * page that finishes loading.
 */
public class MainActivity extends Activity {
    public WebView webView;
    public TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WindowCompatHelper.disableFitSystemWindows(getWindow());
        WindowInsetsController controller = getWindow().getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.systemBars());
            WindowCompatHelper.setSystemBarsBehavior(controller);
        }
        errorView = findViewById(R.id.error_view);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client gets three things: a lambda that hides the error view again, loadAdId as the
        // per-page hook, and a holder that gives it access to this activity.
        webView.setWebViewClient(new PageTrackingWebViewClient(url -> errorView.setVisibility(View.GONE), this::loadAdId, new ActivityHolder(this)));
        Uri.Builder startUrl = Uri.parse(getString(R.string.start_url)).buildUpon();
        // Kind 0: a TypedWrapper over this activity.
        String countryCode = new TypedWrapper(0, this).getCountryCode();
        if (countryCode != null) {
            startUrl.appendQueryParameter("country", countryCode);
        }
        webView.loadUrl(startUrl.build().toString());
    }

    public void onPageLoadError() {
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the advertising id off the main thread, then sets it as a cookie for url on the main
     * thread.
     */
    public void loadAdId(String url) {
        new Thread(() -> {
            BinaryFunction block;
            try {
                // getAdvertisingIdInfo blocks, which is why this read runs on its own thread
                // rather than the main thread.
                String id = AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
                if (id == null || id.isEmpty()) {
                    block = new AdIdEmptyContinuation(new ResultMapper(0), null);
                } else {
                    // Only a non-empty id reaches AdIdCookieInjector, together with the page URL
                    // and this WebView.
                    block = new AdIdSuspendContinuation(new AdIdCookieInjector(null, url, webView), id, null, 0);
                }
            } catch (Exception exception) {
                // A failure uses the same continuation class as a present id, but with kind 1 and
                // the exception as its value.
                block = new AdIdSuspendContinuation(new ResultMapper(0), exception, null, 1);
            }
            new LaunchJob(block).start();
        }).start();
    }
}
