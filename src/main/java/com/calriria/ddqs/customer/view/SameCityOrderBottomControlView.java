/*
 * The bottom bar of the same-city order screen, showing the total fee and goods summary, which
 * callers push in as strings, and offering login, price detail and pay actions. Login state comes
 * from the stored "token" preference and toggles between a logged-out block and a logged-in block
 * each time window focus changes. Price detail and pay taps are forwarded to an optional
 * OnSameCityOrderPanelViewListener, while the login tap opens the login page with the same-city
 * SMS type.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.presenter.SendSmsType;
import com.calriria.ddqs.customer.utils.PageEnterHelper;

import prefs.SharedPrefsHelper;

/**
 * The listener is optional; without it the price detail and pay taps do nothing.
 */
public final class SameCityOrderBottomControlView extends BaseKotlinRelativeLayout {
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;
    
    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_order_bottom_control_view;
    }

    @Override
    public void initListeners() {
        ((RelativeLayout)_$_findCachedViewById(R.id.sameCityOrderBottomControlFrameView)).setOnClickListener(v -> doNothing(v));
        ((TextView)_$_findCachedViewById(R.id.loginBtnView)).setOnClickListener(v -> openLogin(this, v));
        ((TextView)_$_findCachedViewById(R.id.priceDetailedItemView)).setOnClickListener(v -> showPriceDetail(this, v));
        ((TextView)_$_findCachedViewById(R.id.sureToPayBtnView)).setOnClickListener(v -> sureToPay(this, v));
    }

    public final void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
    }

    /**
     * Runs on both gaining and losing focus; a missing or empty token counts as logged out,
     * because TextUtils.isEmpty treats null as empty, so only the unlogged block is visible.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Object token = SharedPrefsHelper.get("token");
        boolean hasToken = !TextUtils.isEmpty((CharSequence) token);
        ((RelativeLayout)_$_findCachedViewById(R.id.unLoggedItemView)).setVisibility(hasToken ? View.GONE : View.VISIBLE);
        ((RelativeLayout)_$_findCachedViewById(R.id.loggedItemView)).setVisibility(hasToken ? View.VISIBLE : View.GONE);
    }
    
    public final void rotation(){
        
    }

    /**
     * The prepay tip appears only for orders that are not normal, so passing false shows it.
     */
    public final void isNormalOrder(boolean isNormalOrder){
        ((TextView)_$_findCachedViewById(R.id.prePayTipTextView)).setVisibility(isNormalOrder ? View.GONE : View.VISIBLE);
    }
    
    public final void freshTotalPrice(String price){
        ((TextView)_$_findCachedViewById(R.id.totalPayFeeTextView)).setText(price);
    }
    
    public final void freshGoodsInfo(String result){
        ((TextView)_$_findCachedViewById(R.id.goodsInfoTextView)).setText(result);
    }

    // Consumes clicks on the panel background
    private static final void doNothing(View view) {

    }

    /**
     * The same-city SMS type passed here tells the login page which flow started it.
     */
    private static final void openLogin(SameCityOrderBottomControlView controlView, View view) {
        PageEnterHelper.Companion.toLogin(controlView.getContext(),SendSmsType.SameCity.getType());
    }

    /**
     * Asks the panel listener to show the price breakdown, if one is attached.
     */
    private static final void showPriceDetail(SameCityOrderBottomControlView controlView, View view) {
        OnSameCityOrderPanelViewListener listener = controlView.onSameCityOrderPanelViewListener;
        if (listener != null){
            listener.onPreViewPriceDetail();
        }
    }

    /**
     * Payment is left entirely to the panel listener; this view performs no validation of its own.
     */
    private static final void sureToPay(SameCityOrderBottomControlView controlView, View view) {
        OnSameCityOrderPanelViewListener listener = controlView.onSameCityOrderPanelViewListener;
        if (listener != null){
            listener.onSureToPay();
        }
    }

    /**
     * Both constructors call the base class init() after construction so that setup runs the same
     * way whether the view is built in code or inflated from XML.
     */
    public SameCityOrderBottomControlView(Context context) {
        super(context);
        init();
    }

    public SameCityOrderBottomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
