/*
 * Shows a full-screen WebView that loads the shop's base URL on creation; the launching intent is
 * never read.
 */
package com.android.web_to_app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.web_to_app.model.URLConst;

public class DealActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The same URL is loaded on every creation, including recreation, since the saved state is
        // unused.
        webView.loadUrl(URLConst.BASE_URL);
    }
}
