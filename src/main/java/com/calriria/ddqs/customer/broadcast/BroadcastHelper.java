/*
 * Sends the app's internal broadcasts from three shared static Intent objects, one per action.
 * Each call sets any extras on its shared intent, restricts it to this app's package and sends it.
 * Because the intents are reused, extras from earlier calls stay on them until they are
 * overwritten.
 */
package com.calriria.ddqs.customer.broadcast;

import android.content.Intent;

import com.calriria.ddqs.customer.view.App;

public final class BroadcastHelper {
    public static final Companion Companion = new Companion();
    private static final Intent loginResultIntent = new Intent("loginResultAction");
    private static final Intent onTokenInvalidIntent = new Intent("onTokenInvalid");
    private static final Intent restartIntent = new Intent("restartMain");

    public static final class Companion {
        /**
         * Sets both extras, then sends, so the receiver gets the phone number and first-login flag
         * from this call.
         */
        public final void restartMain(boolean isFirstLogin, String phoneNum) {
            BroadcastHelper.restartIntent.putExtra("phoneNum", phoneNum);
            BroadcastHelper.restartIntent.putExtra("isFirstLogin", isFirstLogin);
            send(BroadcastHelper.restartIntent);
        }

        private Companion() {
        }

        /**
         * Setting the package limits delivery to receivers in this app, which matches the
         * not-exported registration in BaseBroadCastReceiver.
         */
        private void send(Intent intent) {
            intent.setPackage(App.getContext().getPackageName());
            App.getContext().sendBroadcast(intent);
        }

        /**
         * Always reports a loginResult extra of 1.
         */
        public final void onLoginSuccess() {
            BroadcastHelper.loginResultIntent.putExtra("loginResult", 1);
            send(BroadcastHelper.loginResultIntent);
        }

        public final void onTokenInvalid() {
            send(BroadcastHelper.onTokenInvalidIntent);
        }

        /**
         * Resets only isFirstLogin; a phoneNum set by an earlier restartMain(boolean, String) call
         * is still on the shared intent and is sent again.
         */
        public final void restartMain() {
            BroadcastHelper.restartIntent.putExtra("isFirstLogin", false);
            send(BroadcastHelper.restartIntent);
        }
    }
}
