/*
 * Listens for two app-wide actions and forwards each one to a single optional listener.
 * addActions() supplies the action names that BaseBroadCastReceiver.register() puts into its
 * filter. onReceive() then matches the incoming action and passes any extras to
 * OnAppBroadcastReceiverListener. If no listener has been set, every matching broadcast is dropped
 * silently.
 */
package com.calriria.ddqs.customer.broadcast;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AppBroadcastReceiver extends BaseBroadCastReceiver {
    private OnAppBroadcastReceiverListener onAppBroadcastReceiverListener;

    /**
     * The names here must match the intents that BroadcastHelper sends, or register() will filter
     * them out.
     */
    @Override
    public List<String> addActions() {
        ArrayList<String> actions = new ArrayList<>();
        actions.add("onTokenInvalid");
        actions.add("restartMain");
        return actions;
    }

    /**
     * A null intent or a null action does nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash comparison narrows the match, and the equals check confirms it, so a
            // different string with a colliding hash is still ignored.
            int hashCode = action.hashCode();
            if (hashCode != -1788419779) {
                if (hashCode == 803436648 && action.equals("restartMain")) {
                    OnAppBroadcastReceiverListener onAppBroadcastReceiverListener = this.onAppBroadcastReceiverListener;
                    if (onAppBroadcastReceiverListener != null) {
                        // A missing phoneNum extra arrives as null, and a missing isFirstLogin
                        // extra defaults to false.
                        onAppBroadcastReceiverListener.restartMain(intent.getStringExtra("phoneNum"), intent.getBooleanExtra("isFirstLogin", false));
                        return;
                    }
                    return;
                }
                return;
            } else if (!action.equals("onTokenInvalid")) {
                return;
            } else {
                OnAppBroadcastReceiverListener onAppBroadcastReceiverListener = this.onAppBroadcastReceiverListener;
                if (onAppBroadcastReceiverListener != null) {
                    onAppBroadcastReceiverListener.onTokenInvalid();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public final void setOnAppBroadcastReceiverListener(OnAppBroadcastReceiverListener onAppBroadcastReceiverListener) {
        this.onAppBroadcastReceiverListener = onAppBroadcastReceiverListener;
    }
}
