/*
 * No-op base; override onOrderNumChoose to receive the chosen order count.
 */
package com.calriria.ddqs.customer.listener;

/**
 * 订单数量选择监听
 */
public class OnConvenientOrderNumChooseViewListener {
    public void onOrderNumChoose(int orderNum){

    }
}
