package com.calriria.ddqs.customer.net;

/**
 * Envelope of every server answer: code 200 is success, any other code comes with a message.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
