/*
 * Runs the screen for placing a same-city delivery order, seeding the pickup and drop-off
 * addresses and goods details from the launching intent. It keeps two request beans in step as the
 * panel reports edits: one builds the order and one asks for a price. Each pricing-relevant panel
 * callback updates both beans, refreshes the map markers and requests a new price. A successful
 * price response stores the total on the order bean and feeds the panel and map. Placing an order
 * runs an arrears check first, submits the creation request only when none is found, then opens
 * the payment screen and finishes.
 */
package com.calriria.ddqs.customer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import com.google.gson.Gson
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.base.BaseKotlinActivity
import com.calriria.ddqs.customer.base.LoadingDialogHelper
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceBean
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceRequestBean
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean
import com.calriria.ddqs.customer.bean.OrderCreationType
import com.calriria.ddqs.customer.bean.SameCityOrderFrom
import com.calriria.ddqs.customer.dialog.DialogHelper
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener
import com.calriria.ddqs.customer.map.SameCityOrderMapView
import com.calriria.ddqs.customer.net.AppNetHelper
import com.calriria.ddqs.customer.net.ResultCallback
import com.calriria.ddqs.customer.order.OnOrderHasArrearsListener
import com.calriria.ddqs.customer.order.OrderThingsCheckHelper
import com.calriria.ddqs.customer.order.address.LocalAddressInfo
import com.calriria.ddqs.customer.utils.PrefHelper
import com.calriria.ddqs.customer.utils.ToastHelper
import com.calriria.ddqs.customer.view.SameCityOrderPanelView
import com.calriria.ddqs.customer.view.SameCityPlaceOrderContentPanelView

class SameCityPlaceOrderNewActivity : BaseKotlinActivity() {

    /**
     * Entry mode read by getIntentData and matched in initViews against the SameCityOrderFrom
     * values; a value matching none of them leaves both addresses null.
     */
    private var from : Int = 0

    /**
     * Inner order panel taken from the content panel; every call on it is null-safe, so panel
     * updates are skipped while it is unset.
     */
    private var sameCityOrderPanelView : SameCityOrderPanelView ?= null

    private var fromAddress: LocalAddressInfo?= null

    private var toAddress: LocalAddressInfo?= null

    /**
     * Accumulates what the user picks and is the body of the create request; its orderTotalPrice
     * is filled only by a successful price calculation.
     */
    private val expressOrderCreateBean = ExpressOrderCreateBean()

    /**
     * Body of every price request; it mirrors the locations, appointment, weight, tip and
     * special-delivery choice from the order bean.
     */
    private val expressOrderCalculatePriceBean = ExpressOrderCalculatePriceBean()

    /**
     * Starts true; onResume sets it false when the user is logged out, so a later login can be
     * detected.
     */
    private var hasLogin = true

    override fun initViews() {
        sameCityOrderPanelView = findViewById<SameCityPlaceOrderContentPanelView>(R.id.sameCityPlaceOrderContentPanelView)
            .sameCityOrderPanelView()

        initListener()

        when (from) {
            SameCityOrderFrom.From_FromAddress.from -> {
                // Each of the three address modes parses the JSON extra into a LocalAddressInfo
                // and then applies the saved default goods, while the copy-order mode restores
                // goods, remarks and tip from the earlier order.
                fromAddress = Gson().fromJson(intent.getStringExtra("fromAddressJson"),
                    LocalAddressInfo::class.java)

                setDefaultGoodsInfoAndDefaultGoodsWeight()
            }

            SameCityOrderFrom.From_ToAddress.from -> {
                toAddress = Gson().fromJson(intent.getStringExtra("toAddressJson"),
                    LocalAddressInfo::class.java)

                setDefaultGoodsInfoAndDefaultGoodsWeight()
            }

            SameCityOrderFrom.From_FromAndToAddress.from -> {
                fromAddress = Gson().fromJson(intent.getStringExtra("fromAddressJson"),
                    LocalAddressInfo::class.java)

                toAddress = Gson().fromJson(intent.getStringExtra("toAddressJson"),
                    LocalAddressInfo::class.java)

                setDefaultGoodsInfoAndDefaultGoodsWeight()
            }

            SameCityOrderFrom.From_CopyOrder.from -> {
                val expressOrderAppDetailRequestBean = intent.getSerializableExtra("expressOrderAppDetailRequestBean")
                        as ExpressOrderAppDetailRequestBean

                fromAddress = LocalAddressInfo.getFromAddress(expressOrderAppDetailRequestBean)
                toAddress = LocalAddressInfo.getToAddress(expressOrderAppDetailRequestBean)

                sameCityOrderPanelView?.setCurrentGoodsInfo(expressOrderAppDetailRequestBean.goodsInfo,
                    expressOrderAppDetailRequestBean.goodsWeight)

                sameCityOrderPanelView?.setReMarks(expressOrderAppDetailRequestBean.customerNote)

                sameCityOrderPanelView?.setTipFee(expressOrderAppDetailRequestBean.tipFee)
            }
        }

        // Runs for every mode, so any address that was not seeded is handed to the panel as null.
        sameCityOrderPanelView?.setFromAddress(fromAddress)
        sameCityOrderPanelView?.setToAddress(toAddress)

        // Opens the goods picker only when both addresses are known and no goods info is set yet.
        checkWhetherShowGoodsInfoSelectDialog()
    }

    override fun getIntentData() {
        // A missing "from" extra yields -1, which closes the screen.
        from = intent.getIntExtra("from", - 1)

        if (from == -1) {
            finish()
        }
    }

    private fun initListener() {
        findViewById<SameCityPlaceOrderContentPanelView>(R.id.sameCityPlaceOrderContentPanelView)
            .setOnSameCityOrderPanelViewListener(object : OnSameCityOrderPanelViewListener() {
                // Handles a new drop-off: stores it on both beans, moves the drop-off marker,
                // requests a price and may prompt for goods. The pickup marker gets the fixed
                // title only when both locations are non-empty and appointmentType is 2.
                override fun onToAddressFresh(newToAddress: LocalAddressInfo) {
                    toAddress = newToAddress

                    expressOrderCreateBean.setAddress(toAddress, false)

                    expressOrderCalculatePriceBean.toLocation = toAddress?.location

                    findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView)
                        .freshToMarker(LocalAddressInfo.getRealLatLan(toAddress?.location), "")

                    calculateOrderExpenses()

                    checkWhetherShowGoodsInfoSelectDialog()

                    if (!TextUtils.isEmpty(expressOrderCalculatePriceBean.fromLocation)
                        && !TextUtils.isEmpty(expressOrderCalculatePriceBean.toLocation)
                        && 2 == expressOrderCreateBean.appointmentType) {

                        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView)
                            .freshFromMarkerTitle("立即取件")

                    }
                }

                // Same steps as the drop-off handler, applied to the pickup side (setAddress with
                // true).
                override fun onFromAddressFresh(newFromAddress: LocalAddressInfo) {
                    fromAddress = newFromAddress

                    expressOrderCreateBean.setAddress(fromAddress, true)

                    expressOrderCalculatePriceBean.fromLocation = fromAddress?.location

                    findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView)
                        .freshFromMarker(LocalAddressInfo.getRealLatLan(fromAddress?.location), "")

                    calculateOrderExpenses()

                    checkWhetherShowGoodsInfoSelectDialog()

                    if (!TextUtils.isEmpty(expressOrderCalculatePriceBean.fromLocation)
                        && !TextUtils.isEmpty(expressOrderCalculatePriceBean.toLocation)
                        && 2 == expressOrderCreateBean.appointmentType) {

                        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView)
                            .freshFromMarkerTitle("立即取件")

                    }
                }

                override fun onPickupTimeFresh(time: String, timeText: String) {
                    // The literal "appointmentType" means type 2 with an empty time; any other
                    // string is type 1 with that time, e.g. "2024" → type 1, time "2024". Both
                    // beans get the same pair.
                    if (time == "appointmentType") {
                        expressOrderCreateBean.appointmentType = 2
                        expressOrderCreateBean.appointmentTime = ""

                        expressOrderCalculatePriceBean.appointmentType = 2
                        expressOrderCalculatePriceBean.appointmentTime = ""
                    } else {
                        expressOrderCreateBean.appointmentType = 1
                        expressOrderCreateBean.appointmentTime = time

                        expressOrderCalculatePriceBean.appointmentType = 1
                        expressOrderCalculatePriceBean.appointmentTime = time
                    }

                    calculateOrderExpenses()

                    // Unlike the address handlers, this retitles the pickup marker with the
                    // panel's text whatever the type, provided both locations are set.
                    if (!TextUtils.isEmpty(expressOrderCalculatePriceBean.fromLocation)
                        && !TextUtils.isEmpty(expressOrderCalculatePriceBean.toLocation)) {

                        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView)
                            .freshFromMarkerTitle(timeText)
                    }
                }

                override fun onMapLocationFresh() {
                    findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView).freshLocation()
                }

                override fun onSureToPay() {
                    sure2CreateOrder()
                }

                override fun onExitPage() {
                    exitPage()
                }

                override fun onSpecialManDeliveryChoiceViewListener(status: Boolean) {
                    // Maps the switch to an int flag, true → 1 and false → 0, for the order bean,
                    // and keeps the raw boolean on the price bean.
                    expressOrderCreateBean.oneToMany = if (status) (1) else (0)

                    expressOrderCalculatePriceBean.isSpecialDeliveryStatusOpen = status

                    calculateOrderExpenses()
                }

                override fun onGoodsInfoFresh(goodsInfo: String, goodsWeight: String) {
                    expressOrderCreateBean.goodsInfo = goodsInfo
                    expressOrderCreateBean.goodsWeight = goodsWeight

                    // Only the weight affects pricing; the goods description goes to the order
                    // bean alone.
                    expressOrderCalculatePriceBean.goodsWeight = goodsWeight
                    calculateOrderExpenses()
                }

                override fun onRemarksFresh(remarks: String) {
                    // Remarks do not change the price, so no recalculation is made.
                    expressOrderCreateBean.customerNote = remarks
                }

                override fun onTipFeesFresh(tipFees: String) {
                    expressOrderCreateBean.tipFee = tipFees
                    expressOrderCalculatePriceBean.tipFee = tipFees

                    calculateOrderExpenses()
                }
            })
    }

    // 计价
    private fun calculateOrderExpenses() {
        // Set on every call so each request is tagged as a normal order.
        expressOrderCalculatePriceBean.orderCreationType = OrderCreationType.NormalOrder.type

        AppNetHelper.getInstance().calculateOrderExpenses(expressOrderCalculatePriceBean,
            object : ResultCallback<ExpressOrderCalculatePriceRequestBean>() {
                override fun onStart() {
                    // The loading dialog shown here is hidden in both onFail and onSuccess.
                    LoadingDialogHelper.getInstance().showLoading(context)
                }

                override fun onFail(code: Int, errorMsg: String, bean: ExpressOrderCalculatePriceRequestBean?) {
                    LoadingDialogHelper.getInstance().hideLoading()

                    ToastHelper.showToastCustom(context, errorMsg)
                }

                override fun onSuccess(bean: ExpressOrderCalculatePriceRequestBean?) {
                    LoadingDialogHelper.getInstance().hideLoading()

                    if (bean == null) {
                        // A null response hides the dialog but leaves the stored total and the
                        // panel as they were.
                        return
                    }

                    // This total is what onCreateOrderSuccess later passes to payment as
                    // tradeAmount.
                    expressOrderCreateBean.orderTotalPrice = bean.payTotalFee

                    // The response gets the weight the user chose before it reaches the panel.
                    bean.goodsWeight = expressOrderCreateBean.goodsWeight

                    sameCityOrderPanelView?.onOrderPriceCalculateSuccess(bean)

                    val planRouteMinuteNum = bean.planRouteMinuteNum
                    // The drop-off marker title is set only when the response carries a minute
                    // count, and that count is embedded in the title.
                    if (!TextUtils.isEmpty(planRouteMinuteNum)) {
                        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView)
                            .freshToMarkerTitle("预计${planRouteMinuteNum}分钟送达")
                    }
                }
            })
    }

    // 创建订单
    private fun sure2CreateOrder() {
        // The arrears callbacks own the loading dialog, and createOrder is reached only through
        // notHasArrears.
        OrderThingsCheckHelper.haveArrears(this, true, false,
            OrderCreationType.NormalOrder.type, object : OnOrderHasArrearsListener {
                override fun onStart() {
                    LoadingDialogHelper.getInstance().showLoading(context)
                }

                override fun hasArrears() {
                    LoadingDialogHelper.getInstance().hideLoading()
                }

                override fun notHasArrears() {
                    LoadingDialogHelper.getInstance().hideLoading()

                    createOrder()
                }
            })
    }

    // 创建订单
    private fun createOrder() {
        // Tags the create request as a normal order, matching the tag used for pricing.
        expressOrderCreateBean.orderCreationType = OrderCreationType.NormalOrder.type

        AppNetHelper.getInstance().createOrder(expressOrderCreateBean, object :
            ResultCallback<ExpressOrderCreateRequestBean>() {
            override fun onStart() {
                LoadingDialogHelper.getInstance().showLoading(context)
            }

            override fun onFail(code: Int, errorMsg: String, bean: ExpressOrderCreateRequestBean?) {
                LoadingDialogHelper.getInstance().hideLoading()

                ToastHelper.showToastCustom(context, errorMsg)
            }

            override fun onSuccess(bean: ExpressOrderCreateRequestBean?) {
                LoadingDialogHelper.getInstance().hideLoading()

                // A null success body leaves the screen open with no feedback.
                if (bean == null) {
                    return
                }

                onCreateOrderSuccess(bean)
            }
        })
    }

    private fun onCreateOrderSuccess(bean: ExpressOrderCreateRequestBean) {
        // Passes the server's order number and remaining pay time, plus the locally stored total,
        // to the payment screen. This activity then finishes, so back from payment does not return
        // here.
        startActivity(Intent(this, PayActivity::class.java).also {
            it.putExtra("type", "addOrder")
            it.putExtra("orderNo", bean.orderNo)
            it.putExtra("tradeAmount", expressOrderCreateBean.orderTotalPrice)
            it.putExtra("timeRemaining", bean.payRemainingTime)
        })

        finish()
    }

    private fun exitPage() {
        // With either address missing there is nothing to lose, so the screen closes at once with
        // RESULT_OK.
        if (fromAddress == null || toAddress == null) {
            setResult(Activity.RESULT_OK)
            finish()

            return
        }

        (DialogHelper.Companion as DialogHelper.Companion).showCommonPatternDialog(context, "是否取消订单?", "取消订单", "继续下单",
            object : OnCommonDialogListener() {
                override fun onLeftBtnClick() {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }

    private fun checkWhetherShowGoodsInfoSelectDialog() {
        // Skips the picker until both ends are set and the goods are still blank, so it is not
        // shown while an address is still missing.
        if (fromAddress == null || toAddress == null) {
            return
        }

        if (!TextUtils.isEmpty(expressOrderCreateBean.goodsInfo)) {
            return
        }

        sameCityOrderPanelView?.showGoodsInfoSelectDialog()
    }

    /**
     * 设置默认物品信息和默认物品重量
     */
    private fun setDefaultGoodsInfoAndDefaultGoodsWeight() {
        // Defaults come from preferences; a saved weight with empty goods info is ignored, because
        // the check only looks at the goods info.
        val defaultGoodsInfo = (PrefHelper.Companion as PrefHelper.Companion).getDefaultGoodsInfo()
        val defaultGoodsWeight = (PrefHelper.Companion as PrefHelper.Companion).getDefaultGoodsWeight()

        if (TextUtils.isEmpty(defaultGoodsInfo)) {
            return
        }

        sameCityOrderPanelView?.setCurrentGoodsInfo(defaultGoodsInfo, defaultGoodsWeight)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_same_city_place_order_new)

        initActivities()

        // The map view needs the saved state passed to its own onCreate, after the layout is set.
        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView).onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Each lifecycle override forwards the event to the map view after the superclass call,
        // except onDestroy.
        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView).onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()

        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView).onPause()
    }

    override fun onResume() {
        super.onResume()

        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView).onResume()

        // Trace: logged out → flag false, return; after a later login the next resume finds flag
        // false, sets it true and recalculates once; later resumes return early.
        if (!(PrefHelper.Companion as PrefHelper.Companion).isLogin()) {
            hasLogin = false

            return
        }

        if (hasLogin) {
            return
        }

        hasLogin = true

        calculateOrderExpenses()
    }

    override fun onDestroy() {
        // The map view is destroyed before the superclass teardown runs.
        findViewById<SameCityOrderMapView>(R.id.sameCityOrderMapView).onDestroy()

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and sent through exitPage, so back behaves like the panel's
        // exit action; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()

            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
