package com.calriria.ddqs.customer.core;

import android.app.Application;

import com.calriria.ddqs.customer.net.BaseRuntimeData;

import prefs.SharedPrefsHelper;

/**
 * Builds the environment config, starts the runtime data (session and network) with it, then the
 * outside SDKs.
 */
public abstract class BaseApplication extends Application {
    private AppConfig config;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPrefsHelper.init(this);
        initAppConfig();
        BaseRuntimeData.Companion.getInstance().init(this, config);
        initThirdSdk();
    }

    public abstract AppConfig initAppConfig();

    public void initThirdSdk() {
    }

    public AppConfig getConfig() {
        return config;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }
}
