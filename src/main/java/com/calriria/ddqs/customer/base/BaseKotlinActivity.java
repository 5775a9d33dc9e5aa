package com.calriria.ddqs.customer.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base page. A page sets its layout in onCreate and then calls {@link #initActivities()}, which
 * reads the intent first, then builds the title, the views and the listeners, in that order.
 */
public class BaseKotlinActivity extends AppCompatActivity {

    /** True for pages drawn under a transparent status bar. */
    public boolean fullScreen() {
        return false;
    }

    public void getIntentData() {
    }

    public void initTitle() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public final void initActivities() {
        getIntentData();
        initTitle();
        initViews();
        initListeners();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullScreen()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
