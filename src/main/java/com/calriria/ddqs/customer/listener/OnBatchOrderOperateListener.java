/*
 * Empty-bodied callbacks for stages of creating orders; a subclass overrides only the stages it
 * reacts to.
 */
package com.calriria.ddqs.customer.listener;

public class OnBatchOrderOperateListener {
    public void onCreateOrderSuccess(){

    }

    public void onCreateOrderFailed(String e){

    }

    public void onStatPay(){

    }

    public void onStartToCreateOrder(){

    }
}
