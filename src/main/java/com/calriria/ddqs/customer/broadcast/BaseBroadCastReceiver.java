/*
 * Registers a BroadcastReceiver on the application context for the actions a subclass lists, and
 * unregisters it again. A hasRegistered flag makes repeated register() and unRegister() calls
 * harmless. The base onReceive() only checks its context argument, so subclasses supply the
 * handling.
 */
package com.calriria.ddqs.customer.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import com.calriria.ddqs.customer.view.App;

import java.util.Iterator;
import java.util.List;

public abstract class BaseBroadCastReceiver extends BroadcastReceiver {
    private boolean hasRegistered;

    /**
     * Called again on each real registration, so it should return the same actions every time.
     */
    public abstract List<String> addActions();

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns at once if already registered. Registering twice would also make registerReceiver
     * deliver each broadcast only once to this receiver instance, but the flag keeps the state
     * explicit.
     */
    public void register() {
        if (this.hasRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        Iterator<String> iterator = addActions().iterator();
        while (iterator.hasNext()) {
            intentFilter.addAction(iterator.next());
        }
        // From API 33 a receiver flag is required; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            App.getContext().registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            App.getContext().registerReceiver(this, intentFilter);
        }
        this.hasRegistered = true;
    }

    /**
     * Does nothing when not registered, which avoids the IllegalArgumentException
     * unregisterReceiver throws for an unknown receiver.
     */
    public void unRegister() {
        if (!this.hasRegistered) {
            return;
        }
        this.hasRegistered = false;
        App.getContext().unregisterReceiver(this);
    }
}
