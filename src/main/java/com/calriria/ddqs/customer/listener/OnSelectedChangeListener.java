/*
 * No-op base; override to receive the new selected state.
 */
package com.calriria.ddqs.customer.listener;

/**
 * 选中状态监听类
 */
public class OnSelectedChangeListener {
    public void onSelectedChange(boolean isSelected){

    }
}
