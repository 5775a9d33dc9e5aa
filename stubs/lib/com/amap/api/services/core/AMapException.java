/*
 * Stand-in for the AMap SDK class com.amap.api.services.core.AMapException, written for this
 * project: holds the result codes the stand-in search classes report; the search internals under
 * src/main/java/app/search throw it.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_USER_KEY = 1002;
    public static final int CODE_AMAP_CLIENT_ERROR_UNKNOWN = 1900;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public AMapException(String errorMessage) {
        this(errorMessage, CODE_AMAP_CLIENT_ERROR_UNKNOWN);
    }

    public AMapException(String errorMessage, int type, String detail, int errorCode) {
        this(errorMessage, errorCode);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
