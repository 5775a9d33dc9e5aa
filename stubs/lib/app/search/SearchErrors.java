// Stand-in for AMap search's error helper (renamed): logs, returns an AMapException.
package app.search;

import com.amap.api.services.core.AMapException;

public final class SearchErrors {
    public static AMapException toAMapException(Throwable cause, String className, String method, String message) {
        SearchUtil.logException(cause, className, method);
        return new AMapException(message);
    }
}
