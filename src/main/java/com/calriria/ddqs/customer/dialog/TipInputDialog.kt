/*
 * A full-width dialog, anchored to the bottom of the screen, that takes a whole-number tip and
 * passes it to the registered OnTipsResultListener as a string multiplied by 100. onCreate
 * inflates tip_input_dialog and calls init; initViews and initListeners are overrides from
 * BaseKotlinDialog. The text watcher keeps the confirm button enabled only while the field has
 * text. Each show stretches the window and then requests the soft keyboard after a short delay.
 */
package com.calriria.ddqs.customer.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.base.ITextWatcherListener
import com.calriria.ddqs.customer.order.view.OnTipsResultListener
import com.calriria.ddqs.customer.utils.ToastHelper
import com.calriria.ddqs.customer.view.CommonNewBtnView

class TipInputDialog(context: Context) : BaseKotlinDialog(context, R.style.CyDialog) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tip_input_dialog)
        init()
    }

    /**
     * Dialog.show() runs onCreate on first display, so the views found by id exist, and the window
     * attributes below are applied to the window that is now showing.
     */
    override fun show() {
        super.show()
        fullScreen()
        showKeyBoard()
    }

    private fun fullScreen() {
        val layoutParams = window?.attributes
        // The width is the full display width in pixels, for example 1080 on a display 1080 pixels
        // wide, and the gravity pins the window to the bottom edge.
        layoutParams?.width = context.resources.displayMetrics.widthPixels
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    override fun initViews() {
        // Starts with empty text, so the confirm button stays disabled until something is typed.
        onBtnChange("")
    }

    //是否允许填0
    private var allowZero: Boolean = true

    /**
     * When this is set to false, onConfirmClick shows a toast for any value below 1 and leaves the
     * dialog open.
     */
    fun setAllowZero(allowZero: Boolean) {
        this.allowZero = allowZero
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener(this::onCloseClick)
        findViewById<EditText>(R.id.numEditText).addTextChangedListener(object :
            ITextWatcherListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence counts as empty, which disables the button.
                onBtnChange(s?.toString() ?: "")
            }
        })

        findViewById<CommonNewBtnView>(R.id.commonNewBtnView).setBtnClickListener(this::onConfirmClick)

    }

    private fun onBtnChange(text: String) {
        // Only emptiness is checked here, so a field holding "0" still enables the button; the
        // zero rule is applied on confirm.
        val enable = !TextUtils.isEmpty(text)
        findViewById<CommonNewBtnView>(R.id.commonNewBtnView).setBtnEnabled(enable)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun showKeyBoard() {
        // The 150 ms delay on the main looper lets the freshly shown window take focus before the
        // keyboard is requested.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboardNow()
        }, 150)
    }

    private fun showKeyboardNow() {
        findViewById<EditText>(R.id.numEditText).requestFocus()
        // The cast throws ClassCastException unless mContext is an Activity.
        val imm = (mContext as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(findViewById<EditText>(R.id.numEditText), InputMethodManager.SHOW_IMPLICIT)
    }

    override fun useImmersionBar(): Boolean {
        return false
    }

    private var onTipsResultListener: OnTipsResultListener? = null

    fun setOnTipsResultListener(onTipsResultListener: OnTipsResultListener?) {
        this.onTipsResultListener = onTipsResultListener
    }

    /**
     * The typed text is parsed as an Int and multiplied by 100. For example, "5" is reported as
     * "500". The dialog is dismissed before the listener runs.
     */
    private fun onConfirmClick(view: View) {
        val s = findViewById<EditText>(R.id.numEditText).text.toString()
        if (TextUtils.isEmpty(s)) {
            return
        }
        // With zero allowed, "0" is dismissed and reported as "0".
        if (allowZero) {
            dismiss()
            onTipsResultListener?.onResult((s.toInt().times(100)).toString())
        }else{
            // In this branch a parse failure is caught and printed, and nothing is reported while
            // the dialog stays open.
            try {
                // For example, "0" shows the toast and returns without dismissing.
                if (s.toInt() < 1) {
                    ToastHelper.showToastCustom(context, "小费金额不能为0")
                    return
                }
                dismiss()
                onTipsResultListener?.onResult((s.toInt().times(100)).toString())
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }

}
