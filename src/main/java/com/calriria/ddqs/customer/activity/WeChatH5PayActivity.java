/*
 * Opens a payment page in an X5 web view and sends the app's base URL as the referer header. The
 * payUrl extra is loaded only when its scheme is http or https. Links inside the page go through
 * MWebViewClient: web links stay in the view, and any other scheme is handed to the system as a
 * VIEW intent so another app can open it.
 */
package com.calriria.ddqs.customer.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.core.AppConfig;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.utils.ILog;
import com.calriria.ddqs.customer.view.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

/**
 * 微信的时候走这个支付
 */
public final class WeChatH5PayActivity extends BaseKotlinActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_web_pay);

        initActivities();
    }

    @Override
    public void initViews() {
        WebSettings tWebSetting = ((X5WebView)findViewById(R.id.webView)).getSettings();
        // File and content URLs are refused, while database storage and windows opened by script
        // are allowed for the payment page.
        tWebSetting.setAllowFileAccess(false);
        tWebSetting.setAllowContentAccess(false);
        tWebSetting.setDatabaseEnabled(true);
        tWebSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        ((X5WebView)findViewById(R.id.webView)).setWebViewClient(new MWebViewClient(this));

        String url = getIntent().getStringExtra("payUrl");
        // A missing URL, or one with another scheme such as file: or javascript:, is replaced by
        // an empty string and is not loaded.
        if (null == url || !isWebUrl(url)) {
            url = "";
        }
        AppConfig appConfig = BaseRuntimeData.Companion.getInstance().getConfig();
        // The referer falls back to an empty string when there is no config or no base URL.
        String referer = (null != appConfig && null != appConfig.getBase_url()) ? appConfig.getBase_url() : "";
        ILog.Companion.e("http_message=====referer: " + referer);

        final HashMap<String, String> map = new HashMap<>();
        map.put("referer", referer);

        ((X5WebView)findViewById(R.id.webView)).loadUrl(url, map);
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Holds the activity's context so it can launch intents for links that are not web links.
     */
    public static final class MWebViewClient extends WebViewClient {

        private Context context;

        public MWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            String url = newUrl;
            ILog.Companion.e("http_message===================url: " + url + "   " + newUrl);

            // Web links load in this same view; any other scheme is sent to whatever app handles
            // it.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            } else {	//这里打开其他应用及相应的页面，下面这句话才是真正的跳转
                Intent intent = new Intent( "android.intent.action.VIEW", Uri.parse(url));
                // Without a context, or without an app for the scheme, the link is dropped, yet
                // returning true still keeps the WebView from loading it.
                if (context != null){
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }
    }
}
