// Stand-in for AMap search's error helper (renamed; not AndroidX): logs, returns an AMapException.
package androidx.activity;

import app.search.SearchUtil;
import com.amap.api.services.core.AMapException;

public final class d_2 {
    public static AMapException n(Throwable cause, String className, String method, String message) {
        SearchUtil.logException(cause, className, method);
        return new AMapException(message);
    }
}
