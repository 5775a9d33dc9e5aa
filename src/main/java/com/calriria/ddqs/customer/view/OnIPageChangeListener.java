package com.calriria.ddqs.customer.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change listener with empty methods, so a page overrides only the one it needs.
 */
public class OnIPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
