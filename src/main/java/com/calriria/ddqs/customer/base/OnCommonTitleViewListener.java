package com.calriria.ddqs.customer.base;

/**
 * Title bar buttons; a page overrides the ones it handles.
 */
public class OnCommonTitleViewListener {
    public void onLeftBtnClick() {
    }

    public void onRightBtnClick() {
    }
}
