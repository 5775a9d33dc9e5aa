package com.calriria.ddqs.customer.bean

/** One row of an order's timeline: what happened and when (ms). */
class OrderTimeline(val title: String, val time: String) {

    companion object {
        /** The steps the order has reached, oldest first. */
        fun getOrderTimelines(detail: ExpressOrderAppDetailRequestBean): List<OrderTimeline> =
            listOf(
                "下单" to detail.timeCreateOrder,
                "支付" to detail.timePay,
                "配送员接单" to detail.timeTake,
                "配送员取件" to detail.timePickUp,
                "已送达" to detail.timeComplete,
                "已取消" to detail.timeCancel,
                "已退款" to detail.timeRefund,
            ).filter { !it.second.isNullOrEmpty() }.map { OrderTimeline(it.first, it.second!!) }
    }
}
