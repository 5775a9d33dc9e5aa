/*
 * Starts the order form again for a repeat of an existing order, with the old order's detail
 * attached so the form can fill itself. The creation type picks both the activity and the "from"
 * value. Photo and batch orders open SameCityPlaceUnNormalOrderActivity, and every other type
 * opens SameCityPlaceOrderNewActivity. The listener is told of success as soon as the activity is
 * requested.
 */
package com.calriria.ddqs.customer.order

import android.content.Context
import android.content.Intent
import com.calriria.ddqs.customer.activity.SameCityPlaceOrderNewActivity
import com.calriria.ddqs.customer.activity.SameCityPlaceUnNormalOrderActivity
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean
import com.calriria.ddqs.customer.bean.OrderCreationType
import com.calriria.ddqs.customer.bean.SameCityOrderFrom
import com.calriria.ddqs.customer.listener.CopyOrderListener

/**
 * "再来一单": opens the order form of the copied order's kind, which fills itself from the order's
 * detail (extra "expressOrderAppDetailRequestBean").
 */
class CopyOrderHelper {
    companion object {
        fun copy(context: Context, detail: ExpressOrderAppDetailRequestBean, listener: CopyOrderListener) {
            // Each branch sets its own "from" value, so the form can tell a copied order from a
            // fresh one and, for the unusual-order form, whether the copy is a photo order or a
            // batch order.
            val intent = when (detail.orderCreationType) {
                OrderCreationType.CameraOrder.type -> Intent(context, SameCityPlaceUnNormalOrderActivity::class.java)
                    .putExtra("from", SameCityOrderFrom.From_CopyOrder_CameraOrder.from)
                OrderCreationType.BatchOrder.type -> Intent(context, SameCityPlaceUnNormalOrderActivity::class.java)
                    .putExtra("from", SameCityOrderFrom.From_CopyOrder_BatchOrder.from)
                else -> Intent(context, SameCityPlaceOrderNewActivity::class.java)
                    .putExtra("from", SameCityOrderFrom.From_CopyOrder.from)
            }
            context.startActivity(intent.putExtra("expressOrderAppDetailRequestBean", detail))
            // Called right after startActivity returns. It does not wait for the form to load or
            // be filled, and this method has no failure callback.
            listener.onSuccess()
        }
    }
}
