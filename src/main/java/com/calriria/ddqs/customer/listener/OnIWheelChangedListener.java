/*
 * Implements WheelView.OnWheelChangedListener with empty methods so a subclass overrides only what
 * it needs; it matches OnWheelViewChangedListener member for member.
 */
package com.calriria.ddqs.customer.listener;

import com.zyyoona7.wheel.WheelView;

/**
 * 数据滚轮监听简化
 */
public class OnIWheelChangedListener implements WheelView.OnWheelChangedListener {
    @Override
    public void onWheelScrollStateChanged(int state) {

    }

    @Override
    public void onWheelScroll(int itemCount) {

    }

    @Override
    public void onWheelItemChanged(int oldPosition, int newPosition) {

    }

    @Override
    public void onWheelSelected(int position) {

    }
}
