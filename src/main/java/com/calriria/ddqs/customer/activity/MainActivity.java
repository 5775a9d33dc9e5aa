/*
 * onCreate sets the layout and passes savedInstanceState to HomeContainerView. It then registers
 * the broadcast receiver and asks the server about a newer version. Each later lifecycle callback,
 * including onResume, onPause, onSaveInstanceState and onDestroy, is forwarded to the same
 * container. The receiver is registered in onCreate and unregistered in onDestroy, and it is the
 * only state the activity keeps.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.bean.VersionInfoBean;
import com.calriria.ddqs.customer.broadcast.AppBroadcastReceiver;
import com.calriria.ddqs.customer.broadcast.OnAppBroadcastReceiverListener;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.view.HomeContainerView;
import com.omfine.app.update.ui.UpdateAppActivity;

/**
 * The launcher page: the home container with its map page, orders and "mine" tabs. It listens for
 * the app's broadcasts: an invalid token sends the user to login, a restart rebuilds the page for
 * the new session.
 */
public class MainActivity extends BaseKotlinActivity {
    /**
     * One receiver belongs to each activity instance. It is paired with register in onCreate and
     * unRegister in onDestroy.
     */
    private final AppBroadcastReceiver appBroadcastReceiver = new AppBroadcastReceiver();

    /**
     * The view is looked up on every call instead of being cached. It is only found after
     * setContentView has run in onCreate.
     */
    private HomeContainerView homeContainerView() {
        return findViewById(R.id.homeContainerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Gives the container the state that onSaveInstanceState stored through it, so it can
        // restore itself after recreation.
        homeContainerView().onCreate(savedInstanceState);
        appBroadcastReceiver.setOnAppBroadcastReceiverListener(new OnAppBroadcastReceiverListener() {
            @Override
            public void onTokenInvalid() {
                // The token is cleared before the tab switch and before the login page opens, so
                // neither one still sees the invalid session.
                BaseRuntimeData.Companion.getInstance().clearToken();
                homeContainerView().toHomeTabView();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }

            @Override
            public void restartMain(String phoneNum, boolean isFirstLogin) {
                // phoneNum and isFirstLogin are ignored here. recreate() runs onDestroy, which
                // unregisters this receiver, and then a fresh onCreate, which registers a new one.
                recreate();
            }
        });
        appBroadcastReceiver.register();
        // A newer version on the server opens the update screen; a failed check shows nothing.
        AppNetHelper.getInstance().getVersionInfo(Util.getVersionCode(this), new ResultCallback<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean bean) {
                // Only a bean that reports needUpdate opens the update page. Its summary,
                // description, download URL and force flag are passed as extras.
                if (bean.needUpdate()) startActivity(new Intent(MainActivity.this, UpdateAppActivity.class)
                        .putExtra("title", bean.getSummary()).putExtra("content", bean.getDescription())
                        .putExtra("apkUrl", bean.getDownloadUrl()).putExtra("force", bean.isForceUpdate()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home container is resumed along with the page.
        homeContainerView().onResume();
        // A logged-in user's profile is refreshed quietly each time the page shows.
        if (PrefHelper.Companion.isLogin()) homeContainerView().whetherLogin();
    }

    @Override
    public void onPause() {
        super.onPause();
        homeContainerView().onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the container is destroyed, so no broadcast reaches a torn-down
        // view.
        appBroadcastReceiver.unRegister();
        homeContainerView().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        homeContainerView().onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode and the results are not checked. Any permission answer, granted or denied,
        // leads to a location refresh.
        homeContainerView().freshLocation();
    }
}
