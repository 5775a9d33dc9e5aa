/*
 * Implements XTabLayout.OnTabSelectedListener with empty methods so a subclass overrides just the
 * tab events it needs.
 */
package com.calriria.ddqs.customer.listener;

import com.androidkun.xtablayout.XTabLayout;

/**
 * 页签监听简化
 */
public class OnXTabSelectedListener implements XTabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    /**
     * Runs when the already selected tab is chosen again, a case onTabSelected does not receive.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
