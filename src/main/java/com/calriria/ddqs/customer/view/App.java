/*
 * The application class picks a server environment, builds the network config for it and installs
 * default pull-to-refresh header and footer factories. The environment number lives in mAppType
 * and is persisted under the "doMianLive" preference key, so a choice made through setAppType
 * survives a restart. setAppType rebuilds the config and re-runs BaseRuntimeData.init with it.
 * initAppConfig turns the number into a base URL and an http flag.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calriria.ddqs.customer.core.AppConfig;
import com.calriria.ddqs.customer.core.BaseApplication;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.ProductRequestAPI;
import com.calriria.ddqs.customer.utils.MLog;
import com.calriria.ddqs.customer.utils.SPManager;

import java.util.Objects;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class App extends BaseApplication {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(App::createHeader);
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(App::createFooter);
    }

    /**
     * Changed only by setAppType and onCreate, and both accept only values from 1 to 10. Any other
     * value leaves the default of 5.
     */
    private int mAppType = 5;//使用哪个环境通道 3：fat 4：uat 5：生产 10：自定义地址
    /**
     * Assigned at the start of onCreate, so getContext() returns null before the application is
     * created.
     */
    private static Context mContext = null;

    /**
     * Builds the classic header and resizes both its arrow image and its progress image to 20dp
     * squares. The changed params are written back with setLayoutParams so the new size takes
     * effect.
     */
    private static RefreshHeader createHeader(Context context, RefreshLayout refreshLayout) {
        ClassicsHeader headerItemView = new ClassicsHeader(context);
        View progressView = headerItemView.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS);
        View imageView = headerItemView.findViewById(ClassicsHeader.ID_IMAGE_ARROW);
        ViewGroup.LayoutParams progressParams = progressView.getLayoutParams();
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        int width = SmartUtil.dp2px(20.0f);
        imageParams.width = width;
        progressParams.width = width;
        int height = SmartUtil.dp2px(20.0f);
        imageParams.height = height;
        progressParams.height = height;
        progressView.setLayoutParams(progressParams);
        imageView.setLayoutParams(imageParams);
        return headerItemView;
    }

    private static RefreshFooter createFooter(Context context, RefreshLayout refreshLayout) {
        return new ClassicsFooter(context);
    }

    /**
     * An out-of-range value does nothing: nothing is saved and nothing is rebuilt. The order
     * matters here, because mAppType must be set before initAppConfig reads it, and getConfig is
     * read only after initAppConfig has called setConfig.
     */
    public void setAppType(int appType) {
        if (appType >= 1 && appType <= 10) {
            this.mAppType = appType;
            SPManager.getInstance(this).putInt("doMianLive", appType);
            initAppConfig();
            BaseRuntimeData instance = BaseRuntimeData.Companion.getInstance();
            AppConfig config = getConfig();
            // Fails with NullPointerException here, instead of passing a null config to init.
            Objects.requireNonNull(config);
            instance.init(this, config);
        }
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate(), which builds the config through initAppConfig(); the
        // environment chosen last time (setAppType) is read back first.
        mContext = this;
        int savedType = SPManager.getInstance(this).getInt("doMianLive");
        // A stored value outside 1 to 10 leaves mAppType at its default.
        if (savedType >= 1 && savedType <= 10) mAppType = savedType;
        super.onCreate();
    }

    /**
     * Each call builds a new config with debug off and ProductRequestAPI as the request interface,
     * stores it with setConfig and returns it.
     */
    @Override
    public com.calriria.ddqs.customer.core.AppConfig initAppConfig() {

        AppConfig appConfig = new AppConfig();
        appConfig.setDebug(false);
        appConfig.setRequestApi(ProductRequestAPI.class);
        // Type 10 uses a custom base URL from preferences. If that URL is empty or does not start
        // with "http", no base URL is set at all. A URL starting with "https:" gives
        // setHttp(false), and any other "http" prefix gives setHttp(true).
        if (mAppType == 10) {
            String newBaseUrl = SPManager.getInstance(getContext()).getString("newBaseUrl", "");
            if (!TextUtils.isEmpty(newBaseUrl)) {
                if (newBaseUrl.startsWith("http")) {
                    appConfig.setBase_url(newBaseUrl);
                    boolean isHttps = newBaseUrl.startsWith("https:");
                    appConfig.setHttp(!isHttps);
                }
            }
        } else if (mAppType == 4) {
            appConfig.setBase_url("https://uat-api.express.courier.example");
            appConfig.setHttp(true);
        } else if (mAppType == 3) {
            appConfig.setBase_url("https://fat-gw.platform.example");
            appConfig.setHttp(true);
        } else if (mAppType == 5) {//生产
            appConfig.setBase_url("https://gw.platform.example");
            appConfig.setHttp(false);
        } else {
            String localUrl = mAppType == 2 ? "http://172.16.8.114:16000" : "http://172.16.8.108:16000";
            appConfig.setBase_url(localUrl);
            appConfig.setHttp(true);
        }
        // Debug logging is switched off on every rebuild, whatever the environment.
        MLog.debug = false;
        setConfig(appConfig);
        return appConfig;
    }

    @Override
    public void initThirdSdk() {
        // The client type is set before the base class's initThirdSdk runs.
        BaseRuntimeData.Companion.getInstance().setClientType("CUSTOMER_APP");
        super.initThirdSdk();
    }

    public static Context getContext() {
        return mContext;
    }
}
