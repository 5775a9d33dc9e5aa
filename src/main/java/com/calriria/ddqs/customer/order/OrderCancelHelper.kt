/*
 * Cancels an order in two requests. First the cancel fee is fetched and the user confirms in a
 * dialog; only the dialog's right button sends the actual cancel request. Both public overloads
 * reduce a detail or a list item to its order number and share the private flow. Each request
 * shows the loading dialog on start and hides it on success or failure. A failure of either
 * request goes through onCancelFailed, which shows a toast, reports the failure and asks the
 * caller to refresh.
 */
package com.calriria.ddqs.customer.order

import android.content.Context
import com.calriria.ddqs.customer.base.LoadingDialogHelper
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean
import com.calriria.ddqs.customer.bean.OrderCancelBean
import com.calriria.ddqs.customer.dialog.DialogHelper
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener
import com.calriria.ddqs.customer.listener.OnCancelOrderListener
import com.calriria.ddqs.customer.net.AppNetHelper2
import com.calriria.ddqs.customer.net.ResultCallback
import com.calriria.ddqs.customer.utils.ToastHelper

/** Cancels an order once the user has seen what cancelling costs and confirmed. */
class OrderCancelHelper {
    companion object {
        /**
         * A null detail gives a null order number, so no request is made and the listener hears
         * nothing.
         */
        fun cancelOrder(context: Context, detail: ExpressOrderAppDetailRequestBean?, listener: OnCancelOrderListener?) =
            cancelOrder(context, detail?.orderNo, listener)

        fun cancelOrder(context: Context, item: ExpressOrderAppListPageRequestBean.ListBean?, listener: OnCancelOrderListener?) =
            cancelOrder(context, item?.orderNo, listener)

        /**
         * Asks the server what cancelling would cost. A deduction is confirmed in the cancel dialog
         * with the deducted and refunded amounts, a free cancel with a plain question.
         */
        private fun cancelOrder(context: Context, orderNo: String?, listener: OnCancelOrderListener?) {
            // A null or empty number ends the flow silently, with no loading dialog and no
            // listener call.
            if (orderNo.isNullOrEmpty()) return
            AppNetHelper2.getInstance().expressOrderCancelFee(orderNo, object : ResultCallback<OrderCancelBean>() {
                override fun onStart() = LoadingDialogHelper.getInstance().showLoading(context)

                override fun onSuccess(data: OrderCancelBean?) {
                    LoadingDialogHelper.getInstance().hideLoading()
                    val confirm = object : OnCommonDialogListener() {
                        // Only the right button is overridden, so only that button leads to the
                        // cancel request. The same listener serves both dialogs.
                        override fun onRightBtnClick() = cancel(context, orderNo, listener)
                    }
                    val deduction = data?.cancelCustomerDeductionsAmount
                    // The deduction arrives as text and is parsed as a BigDecimal. For example,
                    // "5.00" has signum 1 and opens the cancel dialog with both amounts. A null
                    // value, "0", "-1" or unparsable text gives 0 or less and opens the plain
                    // question instead.
                    if ((deduction?.toBigDecimalOrNull()?.signum() ?: 0) > 0) {
                        (DialogHelper.Companion as DialogHelper.Companion).showCancelOrderDialog(context, deduction, data?.refundAmount, confirm)
                    } else {
                        (DialogHelper.Companion as DialogHelper.Companion).showCommonTitlePatternDialog(context, "是否取消订单？",
                            "取消后，已支付的费用将原路退回。", "暂不取消", "确认取消", confirm)
                    }
                }

                // Overriding the three-argument onFail means the single-argument form is not used
                // here. A failed fee lookup still hides the loading dialog and triggers a refresh.
                override fun onFail(code: Int, msg: String?, data: OrderCancelBean?) = onCancelFailed(context, code, msg, orderNo, listener)
            })
        }

        /**
         * Reached only from the confirm button, after the number has already been checked as
         * non-empty.
         */
        private fun cancel(context: Context, orderNo: String, listener: OnCancelOrderListener?) {
            AppNetHelper2.getInstance().expressOrderCancel(orderNo, object : ResultCallback<OrderCancelBean>() {
                override fun onStart() = LoadingDialogHelper.getInstance().showLoading(context)

                override fun onSuccess(data: OrderCancelBean?) {
                    LoadingDialogHelper.getInstance().hideLoading()
                    ToastHelper.showToastCustom(context, "订单已取消")
                    // The success toast is shown even when no listener was given.
                    listener?.onCancelOrderSuccess()
                }

                override fun onFail(code: Int, msg: String?, data: OrderCancelBean?) = onCancelFailed(context, code, msg, orderNo, listener)
            })
        }

        /** The order may have moved on meanwhile, so the caller is also asked to reload it. */
        private fun onCancelFailed(context: Context, code: Int, msg: String?, orderNo: String, listener: OnCancelOrderListener?) {
            // Hides whichever loading dialog the fee request or the cancel request opened in its
            // onStart.
            LoadingDialogHelper.getInstance().hideLoading()
            // A null or empty server message is replaced by a default text in the toast.
            ToastHelper.showToastCustom(context, if (msg.isNullOrEmpty()) "取消订单失败" else msg)
            // The listener receives an empty string for a null message, not the toast's default
            // text, together with the order number so it can tell which order failed.
            listener?.onCancelOrderFailed(code, msg ?: "", orderNo)
            // A refresh is requested after every failure, whether the fee lookup or the cancel
            // itself failed.
            listener?.onNeedToFreshDataList()
        }
    }
}
