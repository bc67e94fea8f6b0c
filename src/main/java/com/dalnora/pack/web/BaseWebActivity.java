/*
 * Builds a web screen in code: a clickable title bar above a WebView that takes the rest, with
 * each subclass supplying the WebView through createWebView. start puts the url extra on an intent
 * for the given activity class, lets the caller add extras, and launches it. onCreate then reads
 * the url, title and title-colour extras back from that intent, and getPageId reads from, so the
 * page id is null when the caller set none.
 */
package com.dalnora.pack.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnora.pack.base.AppBaseActivity;

/**
 * Shows a web page (the privacy policy, the user agreement ...) under a title bar. Extras: url,
 * title, key_title_color_black (dark title on white), from (the page that opened it).
 */
abstract class BaseWebActivity extends AppBaseActivity {
    static final String EXTRA_URL = "url";

    /** Opens the page; preCall adds the caller's extras first. */
    static void start(Context context, Class<?> activity, String url, java.util.function.Consumer<Intent> preCall) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(EXTRA_URL, url);
        if (preCall != null) {
            // Runs after the url is put, so a caller that puts its own url extra replaces it.
            preCall.accept(intent);
        }
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createWebView runs first, so the subclass picks the WebView before the page is laid out
        // around it.
        setContentView(buildPage(createWebView()));
    }

    /** The title bar over the page; the page loads the url extra. */
    LinearLayout buildPage(WebView webView) {
        Intent intent = getIntent();
        boolean dark = intent.getBooleanExtra("key_title_color_black", false);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // A missing title extra leaves the bar empty.
        title.setText(intent.getStringExtra("title"));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setTextColor(dark ? Color.BLACK : Color.WHITE);
        title.setBackgroundColor(dark ? Color.WHITE : Color.parseColor("#FE4742"));
        title.setPadding(0, 32, 0, 32);
        // The whole title bar works as the back button.
        title.setOnClickListener(v -> finish());
        page.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the WebView all the height below the title.
        page.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        String url = intent.getStringExtra(EXTRA_URL);
        // Without a url extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        return page;
    }

    abstract WebView createWebView();

    @Override
    public String getPageId() {
        return getIntent().getStringExtra("from");
    }
}
