package com.calriria.ddqs.customer.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Whether a dialog can still be shown on the page behind a context.
 */
class ActivityUtils {
    companion object {
        /** True when there is no context or its activity is finishing or destroyed. */
        fun isActivityNotAvailable(context: Context?): Boolean {
            var c = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            if (c == null) return true
            return c is Activity && (c.isFinishing || c.isDestroyed)
        }
    }
}
