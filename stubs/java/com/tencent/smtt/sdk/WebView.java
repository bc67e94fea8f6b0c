// Stand-in for the Tencent X5 browser core (com.tencent.smtt, not served): the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    /** What the X5 core adds to a crash report; the system WebView has nothing to add. */
    public static String getCrashExtraMessage(Context context) {
        return "";
    }
}
