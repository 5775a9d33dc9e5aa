/*
 * Empty callbacks for a cancel outcome; failure supplies a code, message and extra string, and a
 * separate hook requests a list refresh.
 */
package com.calriria.ddqs.customer.listener;

public class OnCancelOrderListener {

    public void onCancelOrderSuccess(){

    }

    public void onCancelOrderFailed(int code,String errorMsg,String extra){

    }

    public void onNeedToFreshDataList(){

    }

}
