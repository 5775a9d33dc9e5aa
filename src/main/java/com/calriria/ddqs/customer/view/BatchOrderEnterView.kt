/*
 * Provides an entry button that opens the same-city order screen in batch mode. A click must pass
 * these checks in order: a 2-second repeat guard, a login check, an arrears check and a
 * default-address check. If the default address has no location, the view registers an address
 * listener and opens the address editor, and the address that listener receives opens the order
 * screen instead. beSingleBtnMode changes only the position of the button label.
 */
package com.calriria.ddqs.customer.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.activity.SameCityPlaceUnNormalOrderActivity
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
import com.calriria.ddqs.customer.base.LoadingDialogHelper
import com.calriria.ddqs.customer.bean.AddressFrom
import com.calriria.ddqs.customer.bean.AddressListenConfig
import com.calriria.ddqs.customer.bean.OrderCreationType
import com.calriria.ddqs.customer.bean.SameCityOrderFrom
import com.calriria.ddqs.customer.map.AddressCacheHelper
import com.calriria.ddqs.customer.order.OnOrderHasArrearsListener
import com.calriria.ddqs.customer.order.OrderThingsCheckHelper
import com.calriria.ddqs.customer.order.address.LocalAddressInfo
import com.calriria.ddqs.customer.order.address.OnAddressListener
import com.calriria.ddqs.customer.presenter.SendSmsType
import com.calriria.ddqs.customer.utils.DeviceInfoHelper
import com.calriria.ddqs.customer.utils.MLog
import com.calriria.ddqs.customer.utils.PageEnterHelper
import com.calriria.ddqs.customer.utils.PrefHelper
import json.JsonHelper

/**
 * 批量 下单界面
 */
class BatchOrderEnterView : BaseKotlinRelativeLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * @param isSingleBtnMode 是否是单按钮模式，true：单按钮
     */
    fun beSingleBtnMode(isSingleBtnMode: Boolean) {
        // The change is posted to the main looper, so it runs on the main thread in a later turn
        // rather than inside the caller.
        Handler(Looper.getMainLooper()).post { applySingleBtnMode(isSingleBtnMode) }
    }

    override fun getLayoutViewId(): Int {
        return R.layout.batch_order_enter_view
    }

    override fun initViews() {
        findViewById<RelativeLayout>(R.id.batchOrderBtnTextView).setOnClickListener { toConvenientOrderPage() }
    }


    /**
     * Time of the last accepted click. It starts at 0, so the first click always passes the guard.
     */
    private var lastClickTimeStamp = 0L

    private fun applySingleBtnMode(isSingleBtnMode: Boolean) {
        // The cast needs the label's parent to be a RelativeLayout. Single mode centres the label
        // in the parent with no start margin. Otherwise the label is vertically centred with a 28
        // dp start margin.
        val layoutParams = findViewById<TextView>(R.id.batchOrderTextView).layoutParams as RelativeLayout.LayoutParams
        if (isSingleBtnMode) {
            // The opposite centering rule is removed before the new one is added, so switching
            // modes back and forth never leaves both rules set.
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        }
        layoutParams.setMarginStart(DeviceInfoHelper.dip2px(context, if (isSingleBtnMode) 0f else 28f))
        findViewById<TextView>(R.id.batchOrderTextView).layoutParams = layoutParams
    }

    /**
     * 无默认地址，先去编辑
     */
    private fun onHasNotDefaultAddress() {
        // The listener is registered before the editor opens, so the address the editor returns
        // leads straight to the batch order screen.
        AddressListenConfig.setOnAddressListener(object : OnAddressListener() {
            override fun onAddressGet(newAddressInfo: LocalAddressInfo) {
                MLog.e("======新地址===: ${JsonHelper.toJson(newAddressInfo)}")
                toBatchOrderPage(newAddressInfo)
            }
        })
        (PageEnterHelper.Companion as PageEnterHelper.Companion).toAddressEditPage(context, AddressFrom.SelectFromAddress.from, AddressCacheHelper.curAddressInfo)
    }

    /**
     * 去【批量下单】界面
     */
    private fun toBatchOrderPage(addressInfo: LocalAddressInfo) {
        val intent = Intent(context, SameCityPlaceUnNormalOrderActivity::class.java)
        intent.putExtra("from", SameCityOrderFrom.From_BatchOder_Entrance.from)
        // The pickup address goes as JSON under "fromAddressJson", and "from" tells the order
        // screen it was opened from the batch entrance.
        intent.putExtra("fromAddressJson", JsonHelper.toJson(addressInfo))
        context.startActivity(intent)
    }

    private fun toConvenientOrderPage() {
        //防重复
        val currentTimeMillis = System.currentTimeMillis()
        // Drops clicks less than 2000 ms after the last accepted one. If a click was accepted at
        // 10000, a click at 11500 is ignored (1500 < 2000) and one at 12000 passes.
        if (currentTimeMillis - lastClickTimeStamp < 2000) {
            return
        }
        lastClickTimeStamp = currentTimeMillis

        //是否已登录
        if (!(PrefHelper.Companion as PrefHelper.Companion).isLogin()) {
            (PageEnterHelper.Companion as PageEnterHelper.Companion).toLogin(context, SendSmsType.SameCity.type)
            return
        }

        // Messages are turned off (showMsg = false). onStart shows loading and both outcomes hide
        // it, but only notHasArrears continues, so a user with arrears gets nothing more.
        OrderThingsCheckHelper.haveArrears(context, showMsg = false, isSameCityOrder = true, OrderCreationType.BatchOrder.type, object : OnOrderHasArrearsListener {
            override fun hasArrears() {
                LoadingDialogHelper.getInstance().hideLoading()
            }

            override fun notHasArrears() {
                LoadingDialogHelper.getInstance().hideLoading()
                try {
                    val defaultAddress = (PrefHelper.Companion as PrefHelper.Companion).getDefaultAddress()
                    //没有默认地址
                    if (defaultAddress.location.isNullOrEmpty()) {
                        MLog.e("========没有，先去填写============")
                        onHasNotDefaultAddress()
                    } else {
                        toBatchOrderPage(defaultAddress)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MLog.e("========余额充足===Exception=====: ${e.localizedMessage}")
                }
            }

            override fun onStart() {
                LoadingDialogHelper.getInstance().showLoading(context)
            }
        })
    }
}
