/*
 * Opens the same titled page as WebViewActivity and also has its own StartPreCall type, but
 * createWebView builds the X5 SDK WebView instead of the platform one.
 */
package com.dalnora.pack.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

/**
 * The web page screen on the X5 browser core.
 */
public class X5WebViewActivity extends BaseWebActivity {

    public interface StartPreCall {
        /** Adds the caller's extras before the page opens. */
        void callIntent(Intent intent);
    }

    public static void startWebViewActivity(Context context, String url, StartPreCall preCall) {
        // Adapts StartPreCall into the Consumer that start expects, and a null preCall stays null.
        start(context, X5WebViewActivity.class, url, preCall == null ? null : preCall::callIntent);
    }

    @Override
    WebView createWebView() {
        return new com.tencent.smtt.sdk.WebView(this);
    }
}
