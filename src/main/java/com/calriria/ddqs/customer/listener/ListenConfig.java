/*
 * Holds two listener slots for the whole process, reached through INSTANCE, so code that registers
 * a listener and code that later fetches it need no reference to each other.
 */
package com.calriria.ddqs.customer.listener;

public final class ListenConfig {
    public static final ListenConfig INSTANCE = new ListenConfig();
    private ListenConfig(){

    }

    /**
     * Static, so every access shares one value; it is null until the setter runs, and each set
     * replaces the previous listener.
     */
    private static OnBatchOrderOperateListener onBatchOrderCreateListener;

    public final OnBatchOrderOperateListener getOnBatchOrderCreateListener() {
        return onBatchOrderCreateListener;
    }

    public final void setOnBatchOrderCreateListener(OnBatchOrderOperateListener value) {
        onBatchOrderCreateListener = value;
    }

    /**
     * Same type as the create slot but stored apart, so the two may hold different listeners.
     */
    private static OnBatchOrderOperateListener onBatchOrderOperateListener;

    public final OnBatchOrderOperateListener getOnBatchOrderOperateListener() {
        return onBatchOrderOperateListener;
    }

    public final void setOnBatchOrderOperateListener(OnBatchOrderOperateListener value) {
        onBatchOrderOperateListener = value;
    }

}
