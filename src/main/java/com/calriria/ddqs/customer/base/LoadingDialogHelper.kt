/*
 * Keeps one dialog reference, shared by every caller through a lazily made instance. showLoading
 * builds a fresh spinner-and-text panel and shows it. hideLoading forgets the reference, then
 * dismisses the dialog if its page can still take it.
 */
package com.calriria.ddqs.customer.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calriria.ddqs.customer.utils.ActivityUtils

/**
 * The one loading dialog of the app: a spinner with a short text over the current page, which the
 * user cannot dismiss. Showing it for another page first closes the one shown.
 */
class LoadingDialogHelper private constructor() {
    private var dialog: Dialog? = null

    companion object {
        private val helper by lazy { LoadingDialogHelper() }

        @JvmStatic
        fun getInstance(): LoadingDialogHelper = helper
    }

    fun showLoading(context: Context?) = showLoading(context, "加载中...")

    fun showLoading(context: Context?, msg: String?) {
        if (ActivityUtils.isActivityNotAvailable(context)) return
        val shown = dialog
        // A repeat call for the page already showing the dialog returns here, so a different msg
        // does not replace the shown text.
        if (shown != null && shown.isShowing && shown.context == context) return
        hideLoading()
        val density = context!!.resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Sizes are in dp scaled by density: at density 3.0 the padding is 60 px and the
            // corner radius 24 px.
            val padding = (20 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = msg
                setTextColor(Color.WHITE)
                setPadding(0, (10 * density).toInt(), 0, 0)
            })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // With cancel turned off, back presses and outside taps leave the dialog shown.
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        val shown = dialog ?: return
        // The reference is cleared before dismissing, so even when the page is gone and dismiss is
        // skipped, the next showLoading starts fresh.
        dialog = null
        if (shown.isShowing && !ActivityUtils.isActivityNotAvailable(shown.context)) shown.dismiss()
    }
}
