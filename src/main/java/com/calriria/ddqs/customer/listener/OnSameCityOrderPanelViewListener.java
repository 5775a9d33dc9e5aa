/*
 * Empty callbacks through which a same-city order panel reports each field change (addresses,
 * goods, pickup time, remarks, image, tip, order count, special-courier choice) and user actions
 * such as previewing price, paying, recharging or leaving. A subclass overrides only what it
 * handles; the rest are ignored.
 */
package com.calriria.ddqs.customer.listener;

import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

public class OnSameCityOrderPanelViewListener {
    public void onFromAddressFresh(LocalAddressInfo localAddressInfo) {
    }

    public void onAddressFresh(LocalAddressInfo localAddressInfo) {
    }

    public void onGoodsInfoFresh(String goodsInfo, String goodsWeight) {
    }

    public void onPickupTimeFresh(String time, String timeText) {

    }

    public void onRemarksFresh(String extraInfo) {

    }

    public void onOderImageFresh(String orderImage) {

    }

    public void onTipFeesFresh(String fees) {

    }

    public void onPreViewPriceDetail() {

    }

    public void onSureToPay() {

    }

    public void onLookTimeLine() {

    }

    public void onFreshData() {


    }

    public void onRecharge() {

    }

    public void onExitPage() {

    }

    /**
     * Start and destination addresses each have their own callback besides onAddressFresh, so a
     * receiver can tell which field changed.
     */
    public void onToAddressFresh(LocalAddressInfo localAddressInfo) {
    }

    public void onBatchOrderNumFresh(int orderNum) {
    }

    public void onSpecialManDeliveryChoiceViewListener(boolean toBeSpecialMan) {

    }

    public void onMapLocationFresh() {
    }

    public void onCourierMapLocationFresh() {

    }
    public void onBlockCourier(){

    }
}
