/*
 * Shows the "url" extra in a system WebView with JavaScript and DOM storage enabled. The layout is
 * set before initActivities, whose initTitle and initViews then find the views in it. The WebView
 * is looked up through webView() on each use, not kept in a field.
 */
package com.calriria.ddqs.customer.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;

/**
 * H5 page ("title", "url") in the system WebView, used for the user agreement and the privacy
 * policy. Links open in the page; back goes back through its history first.
 */
public class WebViewActivity extends BaseKotlinActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Must come after setContentView, because initTitle and initViews look up views inside
        // that layout.
        initActivities();
    }

    private WebView webView() {
        return findViewById(R.id.webView);
    }

    @Override
    public void initTitle() {
        ((CommonTitleView) findViewById(R.id.commonTitleView)).setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void initViews() {
        WebSettings settings = webView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to an
        // external browser.
        webView().setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra the page stays blank.
        if (url != null) webView().loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView().canGoBack()) {
            webView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources while the view
        // still exists.
        webView().destroy();
        super.onDestroy();
    }
}
