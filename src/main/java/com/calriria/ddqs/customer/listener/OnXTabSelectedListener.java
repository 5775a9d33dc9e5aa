package com.calriria.ddqs.customer.listener;

import j1.k_2;
import j1.o_2;

/**
 * 页签监听简化
 */
public class OnXTabSelectedListener implements k_2 {

    /**
     * Empty overrides let subclasses implement only the tab callbacks they use.
     */
    @Override
    public void onTabSelected(o_2 tab) {

    }

    @Override
    public void onTabUnselected(o_2 tab) {

    }

    @Override
    public void onTabReselected(o_2 tab) {

    }
}
