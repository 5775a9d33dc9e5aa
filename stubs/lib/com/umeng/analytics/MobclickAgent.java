// Stand-in for UMeng analytics (com.umeng.analytics.MobclickAgent), written for this project:
// UMeng sends events to its servers; here an event is only recorded locally, in logcat.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Counts app events. This stand-in writes each event to logcat under the tag "MobclickAgent".
 */
public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId + " from " + context.getClass().getSimpleName());
    }
}
