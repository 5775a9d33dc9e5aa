package com.calriria.ddqs.customer.order

import android.content.Context
import android.content.Intent
import com.calriria.ddqs.customer.activity.DepositAmountActivity
import com.calriria.ddqs.customer.activity.HistoricalOrdersActivity
import com.calriria.ddqs.customer.bean.OrderCreationType
import com.calriria.ddqs.customer.bean.UserArrearsOrderBean
import com.calriria.ddqs.customer.dialog.DialogHelper
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener
import com.calriria.ddqs.customer.net.AppNetHelper2
import com.calriria.ddqs.customer.net.ResultCallback
import com.calriria.ddqs.customer.utils.ToastHelper
import com.calriria.ddqs.customer.utils.Util

/**
 * Checks, before an order is placed, that the user owes nothing and, for photo and batch orders,
 * that the wallet holds the least amount such an order needs.
 */
object OrderThingsCheckHelper {

    /**
     * An unpaid order shows the unpaid dialog (its right button opens the orders list, where it can
     * be paid) and a photo or batch order without enough balance shows the lack-of-balance dialog
     * (its right button opens the recharge page); both report hasArrears, as does a failed check.
     *
     * @param showMsg whether a failed check shows its message
     * @param isSameCityOrder passed by the callers; the check is the same either way
     */
    fun haveArrears(context: Context, showMsg: Boolean, isSameCityOrder: Boolean, orderCreationType: Int,
                    listener: OnOrderHasArrearsListener) {
        AppNetHelper2.getInstance().getUserArrears(orderCreationType, object : ResultCallback<UserArrearsOrderBean>() {
            override fun onStart() {
                listener.onStart()
            }

            override fun onSuccess(bean: UserArrearsOrderBean?) {
                when {
                    bean == null -> listener.notHasArrears()
                    bean.isArrears -> {
                        listener.hasArrears()
                        (DialogHelper.Companion as DialogHelper.Companion).showUnPayedDialog(context,
                            Util.changeF2Y(bean.arrearsAmount), object : OnCommonDialogListener() {
                                override fun onRightBtnClick() {
                                    context.startActivity(Intent(context, HistoricalOrdersActivity::class.java))
                                }
                            })
                    }
                    orderCreationType != OrderCreationType.NormalOrder.type && !bean.balanceEnough -> {
                        listener.hasArrears()
                        (DialogHelper.Companion as DialogHelper.Companion).showLackBalanceDialog(context,
                            Util.changeF2Y(bean.minCreatePicOrderAmount), orderCreationType, object : OnCommonDialogListener() {
                                override fun onRightBtnClick() {
                                    context.startActivity(Intent(context, DepositAmountActivity::class.java))
                                }
                            })
                    }
                    else -> listener.notHasArrears()
                }
            }

            override fun onFail(msg: String?) {
                listener.hasArrears()
                if (showMsg) {
                    ToastHelper.showToastCustom(context, msg)
                }
            }
        })
    }
}
