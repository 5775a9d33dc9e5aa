package com.calriria.ddqs.customer.activity;

import android.os.Bundle;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.X5WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * H5 page ("title", "url") in the Tencent X5 web view: instructions, billing rules and other pages.
 * Links open in the page; back goes back through its history first.
 */
public class X5WebViewActivity extends BaseKotlinActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_web_view);
        initActivities();
    }

    private X5WebView webView() {
        return findViewById(R.id.webView);
    }

    @Override
    public void initTitle() {
        ((CommonTitleView) findViewById(R.id.commonTitleView)).setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void initViews() {
        webView().setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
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
        webView().destroy();
        super.onDestroy();
    }
}
