package com.calriria.ddqs.customer.net;

/**
 * Answer of one request, delivered on the main thread. onStart runs on the caller's thread before
 * the request goes out. A failure reaches onFail(code, msg, data), which hands the message on to
 * onFail(msg) unless overridden, so a caller overrides whichever form it needs.
 */
public abstract class ResultCallback<T> {
    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    public void onFail(String msg) {
    }

    public void onFail(int code, String msg, T data) {
        onFail(msg);
    }
}
