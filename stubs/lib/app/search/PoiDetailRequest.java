// Stand-in for AMap search's precondition (renamed): the key check.
package app.search;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public final class PoiDetailRequest {
    public static void check(Context context) throws AMapException {
        ResultPair status = KeyChecker.check(context, com.bumptech.glide.c_2.a(false));
        if (status.first != StatusCode.SuccessCode) {
            throw new AMapException((String) status.second, ((StatusCode) status.first).code);
        }
    }
}
