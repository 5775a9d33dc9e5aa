/*
 * Abstract crash plugin with an order value, a setup hook that takes a Context, and a hook that
 * receives a CrashEvent.
 */
package app.crash;

import android.content.Context;

import app.event.CrashEvent;

public abstract class CrashPlugin {
    public int order;
    public abstract void onInit(Context context);
    public abstract void onEvent(CrashEvent crashEvent);
}
