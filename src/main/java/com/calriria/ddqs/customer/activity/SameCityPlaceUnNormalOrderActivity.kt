/*
 * Runs the screen where a same-city order of camera or batch creation type is placed from one
 * pickup address, with a map view showing the pickup marker above a content panel that collects
 * the order fields. Each panel callback writes into two beans, one for the create request and one
 * for the price quote, and most callbacks then ask for a new quote. The quote's total is stored in
 * the create bean and handed back to the panel. The "from" intent extra picks the entry path,
 * which sets the creation type and decides whether fields are filled from a copied order or from
 * saved defaults. Paying first checks arrears: a batch order opens the pay screen and is created
 * only when that screen signals the start of payment, while other orders are created at once and
 * then sent to the pay screen.
 */
package com.calriria.ddqs.customer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast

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
import com.calriria.ddqs.customer.listener.ListenConfig
import json.JsonHelper
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener
import com.calriria.ddqs.customer.map.SameCityUnNormalOrderMapView
import com.calriria.ddqs.customer.net.AppNetHelper
import com.calriria.ddqs.customer.net.ResultCallback
import com.calriria.ddqs.customer.order.OnOrderHasArrearsListener
import com.calriria.ddqs.customer.order.OrderThingsCheckHelper
import com.calriria.ddqs.customer.order.address.LocalAddressInfo
import com.calriria.ddqs.customer.utils.PrefHelper
import com.calriria.ddqs.customer.utils.ToastHelper
import com.calriria.ddqs.customer.view.SameCityPlaceUnNormalOrderContentPanelView
import com.calriria.ddqs.customer.view.SameCityUnNormalOrderPanelView
import com.calriria.ddqs.customer.listener.OnBatchOrderOperateListener
import com.calriria.ddqs.customer.utils.MLog
import com.calriria.ddqs.customer.utils.ToastUtils
import com.calriria.ddqs.customer.view.App

/**
 * Also forwards the activity lifecycle to the map view, in onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy.
 */
class SameCityPlaceUnNormalOrderActivity:BaseKotlinActivity() {
    /**
     * Entry-path code read in getIntentData; -1 means the extra was missing.
     */
    private var from = 0
    /**
     * Pickup address, set in initViews from the intent or the copied order, then replaced whenever
     * the panel reports a new address.
     */
    private  var  fromAddress:LocalAddressInfo?= null
    private  var sameCityUnNormalOrderPanelView:SameCityUnNormalOrderPanelView?= null
    /**
     * Request body for createOrder; fields that change the price are mirrored in the quote bean
     * below, while photo and remarks live only here.
     */
    private val expressOrderCreateBean = ExpressOrderCreateBean()
    /**
     * Request body for calculateOrderExpenses; each price-relevant panel callback updates it
     * before asking for a new quote.
     */
    private val expressOrderCalculatePriceBean = ExpressOrderCalculatePriceBean()
    /**
     * Stays NormalOrder unless initViews matches one of its four entry paths.
     */
    private  var orderCreationType: Int = OrderCreationType.NormalOrder.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_same_city_place_un_normal_order)
        initActivities()
        // The map view gets savedInstanceState only after initActivities has run.
        findViewById<SameCityUnNormalOrderMapView>(R.id.sameCityUnNormalOrderMapView).onCreate(savedInstanceState)
    }

    /**
     * Called from initViews after the inner panel is looked up and before the entry-path switch.
     */
    override fun initListeners() {
        (findViewById<SameCityPlaceUnNormalOrderContentPanelView>(R.id.sameCityPlaceUnNormalOrderContentPanelView))?.let {
            it.setOnSameCityOrderPanelViewListener(object :OnSameCityOrderPanelViewListener(){
                override fun onAddressFresh(sameCityAddressInfo: LocalAddressInfo) {
                    fromAddress = sameCityAddressInfo
                    // Moves the map marker to the new pickup location, converted by getRealLatLan.
                    findViewById<SameCityUnNormalOrderMapView>(R.id.sameCityUnNormalOrderMapView).freshFromMarker(LocalAddressInfo.getRealLatLan(fromAddress?.location))
                    expressOrderCreateBean.setAddress(sameCityAddressInfo,true)
                    expressOrderCalculatePriceBean.fromLocation = sameCityAddressInfo.location
                    calculateOrderExpenses()
                }

                // A new batch count goes into both beans, so the next quote and the created order
                // use the same count.
                override fun onBatchOrderNumFresh(num: Int) {
                    expressOrderCreateBean.orderNum = num
                    expressOrderCalculatePriceBean.orderNum = num
                    calculateOrderExpenses()

                }

                override fun onExitPage() {
                    exitPage()
                }

                override fun onGoodsInfoFresh(goodsInfo: String, goodsWeight: String) {
                    expressOrderCreateBean.goodsInfo =goodsInfo
                    expressOrderCreateBean.goodsWeight =goodsWeight
                    expressOrderCalculatePriceBean.goodsWeight =goodsWeight
                    calculateOrderExpenses()

                }

                // Only the create bean takes the image path, and no new quote is asked for.
                override fun onOderImageFresh(imgPath: String) {
                    expressOrderCreateBean.photoOrderImg = imgPath
                }

                override fun onPickupTimeFresh( YUyueTime: String,  leftTitle: String) {
                    expressOrderCreateBean.appointmentTime = if (YUyueTime == "appointmentType") "" else YUyueTime
                    // The literal "appointmentType" maps to type 2 with an empty time, and any other
                    // value maps to 1. Both beans use the same mapping so the price and the created
                    // order agree.
                    expressOrderCreateBean.appointmentType = if (YUyueTime == "appointmentType") 2 else 1

                    // Copies the create bean's time, so the price bean also gets an empty time for
                    // the "appointmentType" case.
                    expressOrderCalculatePriceBean.appointmentTime = expressOrderCreateBean.appointmentTime
                    expressOrderCalculatePriceBean.appointmentType = if (YUyueTime != "appointmentType") 1 else 2
                    calculateOrderExpenses()
                }

                // Remarks do not change the price, so no quote is requested.
                override fun onRemarksFresh(s: String) {
                    expressOrderCreateBean.customerNote = s
                }

                override fun onSpecialManDeliveryChoiceViewListener(status: Boolean) {
                    // The create bean stores the choice as 1 or 0, while the quote bean keeps it
                    // as a boolean.
                    expressOrderCreateBean.oneToMany = if(status)1 else 0
                    expressOrderCalculatePriceBean.isSpecialDeliveryStatusOpen = status
                    calculateOrderExpenses()}

                // Pay button: starts the arrears check in sure2CreateOrder rather than creating
                // the order directly.
                override fun onSureToPay() {
                    sure2CreateOrder()
                }

                override fun onTipFeesFresh(s: String) {
                    expressOrderCreateBean.tipFee = s
                    expressOrderCalculatePriceBean.tipFee = s
                    calculateOrderExpenses()
                }

            })
        }
    }


    override fun initViews() {
        val contentPannel = findViewById<SameCityPlaceUnNormalOrderContentPanelView>(R.id.sameCityPlaceUnNormalOrderContentPanelView)
        // Every later setter goes through this inner panel with ?., so a null panel makes the
        // prefills do nothing.
        sameCityUnNormalOrderPanelView = contentPannel.sameCityUnNormalOrderPanelView()
        initListeners()
        when (from) {
            SameCityOrderFrom.From_CameraOrder_Entrance.from -> {
                // New camera order: the pickup address arrives as JSON in the "fromAddressJson"
                // extra.
                fromAddress = JsonHelper.parseObject(LocalAddressInfo::class.java,  intent.getStringExtra("fromAddressJson"))
                orderCreationType = OrderCreationType.CameraOrder.type
            }
            SameCityOrderFrom.From_CopyOrder_CameraOrder.from -> {
                orderCreationType = OrderCreationType.CameraOrder.type
                // Copied camera order: pickup address, goods, remarks, tip and image come from the
                // serialized detail bean.
                var expressOrderAppDetailRequestBean = intent.getSerializableExtra("expressOrderAppDetailRequestBean") as ExpressOrderAppDetailRequestBean
                fromAddress = LocalAddressInfo.getFromAddress(expressOrderAppDetailRequestBean)
                sameCityUnNormalOrderPanelView?.setGoodsInfo(expressOrderAppDetailRequestBean?.goodsInfo,expressOrderAppDetailRequestBean?.goodsWeight)
                sameCityUnNormalOrderPanelView?.setReMarks(expressOrderAppDetailRequestBean?.customerNote)
                sameCityUnNormalOrderPanelView?.setTipFee(expressOrderAppDetailRequestBean?.tipFee)
                sameCityUnNormalOrderPanelView?.setImage(expressOrderAppDetailRequestBean?.photoOrderImg)
            }
            SameCityOrderFrom.From_BatchOder_Entrance.from -> {
                fromAddress = JsonHelper.parseObject(LocalAddressInfo::class.java, intent.getStringExtra("fromAddressJson"))
                orderCreationType = OrderCreationType.BatchOrder.type
                // A new batch order starts with a count of 1 in both beans.
                expressOrderCreateBean.orderNum = 1
                expressOrderCalculatePriceBean.orderNum = 1
            }
            SameCityOrderFrom.From_CopyOrder_BatchOrder.from -> {
                orderCreationType = OrderCreationType.BatchOrder.type
                // Copied batch order: the same prefills as the camera copy, except that the order
                // count is carried over instead of the image.
                var expressOrderAppDetailRequestBean = intent.getSerializableExtra("expressOrderAppDetailRequestBean") as ExpressOrderAppDetailRequestBean
                fromAddress = LocalAddressInfo.getFromAddress(expressOrderAppDetailRequestBean)
                sameCityUnNormalOrderPanelView?.setGoodsInfo(expressOrderAppDetailRequestBean?.goodsInfo,expressOrderAppDetailRequestBean?.goodsWeight)
                sameCityUnNormalOrderPanelView?.setReMarks(expressOrderAppDetailRequestBean?.customerNote)
                sameCityUnNormalOrderPanelView?.setTipFee(expressOrderAppDetailRequestBean?.tipFee)
                // A stored count of 0 becomes 1, so 0 gives 1 while 3 stays 3.
                sameCityUnNormalOrderPanelView?.setCurBatchOrderNum(if (expressOrderAppDetailRequestBean.orderNum!=0) expressOrderAppDetailRequestBean.orderNum  else 1)
            }
        }
        sameCityUnNormalOrderPanelView?.setFrom(from)
        sameCityUnNormalOrderPanelView?.setFromAddress(fromAddress)
        // The creation type chosen above is written into both beans once the entry path is known.
        expressOrderCreateBean.orderCreationType = orderCreationType

        expressOrderCalculatePriceBean.orderCreationType = orderCreationType
        // A copied order keeps the goods taken from the source order.
        if (from != SameCityOrderFrom.From_CopyOrder_CameraOrder.from && from != SameCityOrderFrom.From_CopyOrder_BatchOrder.from) {
            setDefaultGoodsInfoAndDefaultGoodsWeight()
        }
    }

    override fun getIntentData() {
         // A missing "from" extra defaults to -1, and the screen is finished in that case.
         from = intent.getIntExtra("from", -1)
         if (-1==from){
             finish()
         }

    }

    override fun onDestroy() {
        findViewById<SameCityUnNormalOrderMapView>(R.id.sameCityUnNormalOrderMapView).onDestroy()
        super.onDestroy()
    }

    /**
     * Confirmation dialog; only its left button is handled here, returning RESULT_OK and closing
     * the screen.
     */
    private fun exitPage(){
        (DialogHelper.Companion as DialogHelper.Companion).showCommonPatternDialog(context,"是否取消订单?","取消订单","继续下单",object :
            OnCommonDialogListener() {
            override fun onLeftBtnClick() {
                setResult(Activity.RESULT_OK)
               finish()
            }
        })
    }

    /**
     * Back key goes through the same confirmation and is consumed by returning true, and other
     * keys keep the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            exitPage()
            return  true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved into the same bundle after the activity's own state.
        findViewById<SameCityUnNormalOrderMapView>(R.id.sameCityUnNormalOrderMapView).onSaveInstanceState(outState);
    }
    override fun onResume() {
        super.onResume()
        findViewById<SameCityUnNormalOrderMapView>(R.id.sameCityUnNormalOrderMapView).onResume()
    }
    override fun onPause() {
        super.onPause()
        findViewById<SameCityUnNormalOrderMapView>(R.id.sameCityUnNormalOrderMapView).onPause()
    }
    /**
     * Sends the create bean; the creation type is captured first so every callback below branches
     * on the value at send time.
     */
    fun createOrder() {
        val  curOrderCreationType=  expressOrderCreateBean.orderCreationType
        AppNetHelper.getInstance()
                .createOrder(expressOrderCreateBean, object: ResultCallback<ExpressOrderCreateRequestBean>(){
                    override fun onStart() {
                        // Batch orders report progress to the global batch listener, and other
                        // orders show the loading dialog instead.
                        if(curOrderCreationType == OrderCreationType.BatchOrder.type){
                            ListenConfig.INSTANCE.onBatchOrderCreateListener?.onStartToCreateOrder()
                        }else {
                            LoadingDialogHelper.getInstance().showLoading(context)
                        }
                    }
                    // Hides loading, tells the batch listener about success for batch orders, then
                    // hands the response to onCreateOrderSuccess for navigation.
                    override fun onSuccess(expressOrderCreateRequestBean: ExpressOrderCreateRequestBean?) {
                        LoadingDialogHelper.getInstance().hideLoading()
                        MLog.e("======创建订单=====onSuccess=====: "+JsonHelper.toJson(expressOrderCreateRequestBean))
                        if(curOrderCreationType== OrderCreationType.BatchOrder.type){
                            ListenConfig.INSTANCE.onBatchOrderCreateListener?.onCreateOrderSuccess()
                        }
                        onCreateOrderSuccess(expressOrderCreateRequestBean)
                    }

                    override fun onFail(ex: String) {
                        if(curOrderCreationType== OrderCreationType.BatchOrder.type){
                            ListenConfig.INSTANCE.onBatchOrderCreateListener?.onCreateOrderFailed(ex)
                        }
                        LoadingDialogHelper.getInstance().hideLoading()
                        MLog.e("======创建订单=====onFail=====: "+ex)
                        // An empty error message falls back to a fixed failure text in a long
                        // toast.
                        ToastUtils.showToast(App.getContext(),if (ex.isEmpty())"创建订单失败" else ex,Toast.LENGTH_LONG)
                    }

                })
    }

    /**
     * Posts the quote bean and, on success, stores the total in the create bean and passes the
     * quote to the panel.
     */
    private fun calculateOrderExpenses() {
        // Set on every call, so quotes asked for while initViews is still filling the panel carry
        // the type as well.
        expressOrderCalculatePriceBean.orderCreationType = orderCreationType
        AppNetHelper.getInstance().calculateOrderExpenses(expressOrderCalculatePriceBean,object :  ResultCallback<ExpressOrderCalculatePriceRequestBean>(){
            override fun onStart() {
                LoadingDialogHelper.getInstance().showLoading(context)
            }

            override fun onSuccess(bean: ExpressOrderCalculatePriceRequestBean?) {
                LoadingDialogHelper.getInstance().hideLoading()
                // A null quote only hides the loading dialog, so the previous total stays in the
                // create bean.
                if (bean == null) {
                    return
                }else{
                    // A missing prepay fee is stored as "0"; this value later goes to the pay
                    // screen as tradeAmount.
                    expressOrderCreateBean.orderTotalPrice = bean.totalPrePayFee ?: "0"
                    // The current goods from the create bean are put on the quote before the panel
                    // shows it.
                    bean.goodsInfo=expressOrderCreateBean.goodsInfo
                    bean.goodsWeight=expressOrderCreateBean.goodsWeight
                    sameCityUnNormalOrderPanelView?.onOrderPriceCalculateSuccess(bean)
                }
            }
            override fun onFail(code: Int, msg: String, bean: ExpressOrderCalculatePriceRequestBean?) {
                LoadingDialogHelper.getInstance().hideLoading()
                // On failure the server message is shown and the last total is kept.
                ToastHelper.showToastCustom(context,msg)
            }
        })
    }


    /**
     * Fills the panel's goods fields from saved preferences, used only for new orders.
     */
    private fun setDefaultGoodsInfoAndDefaultGoodsWeight(){

        var goodsInfo = (PrefHelper.Companion as PrefHelper.Companion).getDefaultGoodsInfo()
        var goodsWeight = (PrefHelper.Companion as PrefHelper.Companion).getDefaultGoodsWeight()

        // The saved info decides the fallback: if it is empty, both fields are replaced, so saved
        // info "" with weight "3" ends as "食品" with "5".
        if(TextUtils.isEmpty(goodsInfo)){
            goodsInfo = "食品"
            goodsWeight = "5"
            sameCityUnNormalOrderPanelView?.setGoodsInfo(goodsInfo,goodsWeight)
        }else{
            sameCityUnNormalOrderPanelView?.setGoodsInfo(goodsInfo,goodsWeight)
        }

    }


    /**
     * Navigates after a create call; the pay screen gets the order number, the total from the last
     * quote, from=1 and the remaining pay time.
     */
    internal fun onCreateOrderSuccess(expressCreateResponseBean: ExpressOrderCreateRequestBean?) {
        // With no response, a batch order goes to the order history and closes this screen, while
        // any other type stays on this screen.
        if (expressCreateResponseBean == null) {
            if(expressOrderCreateBean.orderCreationType == OrderCreationType.BatchOrder.type){
                val intent = Intent(this, HistoricalOrdersActivity::class.java)
                startActivity(intent)
                finish()
            }
            return
        }
        var intent =  Intent(this, PayActivity::class.java)
        intent.putExtra("type","addOrder")
        intent.putExtra("orderNo", expressCreateResponseBean?.orderNo);
        intent.putExtra("tradeAmount", expressOrderCreateBean.orderTotalPrice);
        intent.putExtra("from",1)
        intent.putExtra("timeRemaining",expressCreateResponseBean.payRemainingTime)
        startActivity(intent)
        finish()
    }
    /**
     * 确认没有欠费后才创建订单；批量单先进入支付页，支付开始时再创建订单
     */

    private fun  sure2CreateOrder(){
        // Loading is shown when the check starts and hidden on both outcomes; orders are created
        // only when there are no arrears.
        OrderThingsCheckHelper.haveArrears(
                this,
                true,
                false,
                orderCreationType,
                object :OnOrderHasArrearsListener{
                    override fun hasArrears() {
                        LoadingDialogHelper.getInstance().hideLoading()
                    }
                    override fun notHasArrears() {
                        LoadingDialogHelper.getInstance().hideLoading()
                        if (expressOrderCreateBean.orderCreationType == OrderCreationType.BatchOrder.type){
                            // Batch path: registers a global listener so that createOrder runs
                            // when the pay screen starts payment, then opens that screen with
                            // from=2 and the current total but no order number.
                            ListenConfig.INSTANCE.setOnBatchOrderOperateListener(object :OnBatchOrderOperateListener(){
                                override fun onStatPay() {
                                    createOrder()
                                }
                            })
                            var intent = Intent(context,PayActivity::class.java)
                            intent.putExtra("tradeAmount",expressOrderCreateBean.orderTotalPrice)
                            intent.putExtra("from",2)
                            // This screen is not finished here, so it is still alive for the later
                            // createOrder call.
                            startActivity(intent)
                        }else{
                            // Orders that are not batch orders are created at once, and
                            // onCreateOrderSuccess then opens the pay screen.
                            createOrder()
                        }
                    }
                    override fun onStart() {
                        LoadingDialogHelper.getInstance().showLoading(context)
                    }
                })
    }
}
