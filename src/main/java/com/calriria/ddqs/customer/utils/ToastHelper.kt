package com.calriria.ddqs.customer.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

/**
 * Short message in the middle of the screen. Empty messages and a missing context show nothing.
 */
class ToastHelper {
    companion object {
        @JvmStatic
        fun showToastCustom(context: Context?, msg: String?) {
            if (context == null || TextUtils.isEmpty(msg)) return
            val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
