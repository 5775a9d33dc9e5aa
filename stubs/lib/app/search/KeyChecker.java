// Stand-in for AMap's key check (renamed): success only when the manifest names an AMap key (none is
// made up); the message is SlaReporter's text for the status.
package app.search;

import android.content.Context;
import android.text.TextUtils;

import app.core.SlaReporter;
import com.amap.api.col._3l.q5_2;
import com.amap.api.col._3l.r5_2;
import com.amap.api.col._3l.u5_2;

public final class KeyChecker {
    public static ResultPair check(Context context, u5_2 sdkInfo) {
        boolean keyed = !TextUtils.isEmpty(r5_2.u(context));
        SlaReporter status = new SlaReporter(keyed ? q5_2.SUCCESS : q5_2.INVALID_KEY, sdkInfo);
        return new ResultPair(keyed ? StatusCode.SuccessCode : StatusCode.InvalidUserKeyCode, status.secondary);
    }
}
