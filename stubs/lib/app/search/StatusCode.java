// Stand-in for AMap's key-check status (renamed).
package app.search;

import com.amap.api.services.core.AMapException;

public enum StatusCode {
    SuccessCode(AMapException.CODE_AMAP_SUCCESS),
    InvalidUserKeyCode(AMapException.CODE_AMAP_INVALID_USER_KEY);

    public final int code;

    StatusCode(int code) {
        this.code = code;
    }
}
