/*
 * Gives both receiver callbacks empty default bodies, so a subclass overrides only the ones it
 * needs.
 */
package com.calriria.ddqs.customer.broadcast;

public class OnAppBroadcastReceiverListener {
    public void onTokenInvalid() {
    }

    public void restartMain(String phoneNum, boolean isFirstLogin) {
    }
}
