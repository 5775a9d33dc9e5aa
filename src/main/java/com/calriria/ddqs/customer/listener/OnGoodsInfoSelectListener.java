/*
 * No-op base receiving the selected goods text and its position among the choices.
 */
package com.calriria.ddqs.customer.listener;

public class OnGoodsInfoSelectListener {
    public void onSelected(String goodInfo, int postion) {

    }
}
