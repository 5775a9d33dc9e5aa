package com.calriria.ddqs.customer.umeng

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * The app's UMeng analytics events.
 */
class UMHelper {
    companion object {
        /** The one-tap ordering page of third-platform orders was opened. */
        fun umEventForThirdPlatformAutoOrder(context: Context) {
            MobclickAgent.onEvent(context, "third_platform_auto_order")
        }
    }
}
