/*
 * Home panel holding the user-info, history-order and map-refresh buttons, the location-permission
 * tip and the camera and batch order entries. User-info and history actions need login; otherwise
 * goLogin clears the token and cached user data and opens the login page. freshUserInfo fetches
 * customer info, stores its fields through PrefHelper, then chooses which order-entry buttons show
 * and whether each is drawn alone. The location permission is checked 300 ms after the view is
 * attached. Tip visibility changes are posted through a main-looper Handler. The panel listener is
 * shared with the tip view.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.HistoricalOrdersActivity;
import com.calriria.ddqs.customer.activity.LoginActivity;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.listener.OnMainPagePanelViewListener;
import com.calriria.ddqs.customer.map.MapLocationFreshBtnView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.permission.PermissionCheckHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.utils.ToastHelper;

/**
 * 首页面板
 *  */
public final class MainPagePanelView extends BaseKotlinRelativeLayout {

    /**
     * May be null; every use checks for null first.
     */
    private OnMainPagePanelViewListener onMainPagePanelViewListener;
    /**
     * Bound to the main looper, so posted work always runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public MainPagePanelView(Context context) {
        super(context);
        init();
    }

    public MainPagePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.main_page_panel_view;
    }

    @Override
    public void initListeners() {
        ((ImageView) _$_findCachedViewById(R.id.userInfoBtnImageView)).setOnClickListener(view -> toDoActions(1));
        ((ImageView) _$_findCachedViewById(R.id.historyOrderBtnImageView)).setOnClickListener(view -> toDoActions(2));
        ((MapLocationFreshBtnView) _$_findCachedViewById(R.id.mapLocationFreshBtnView)).setOnClickListener(view -> {
            Log.e("fsdf","bbs");
            if(onMainPagePanelViewListener!=null){
                onMainPagePanelViewListener.onMapLocationFresh();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        mHandler.postDelayed(()-> {
            checkLocationPermission();
        }, 300);
    }

    /**
     * Also handed to the tip view so that both report to the same listener.
     */
    public void setOnMainPagePanelViewListener(OnMainPagePanelViewListener onMainPagePanelViewListener) {
        this.onMainPagePanelViewListener = onMainPagePanelViewListener;
        ((LocationPermissionTipView) _$_findCachedViewById(R.id.locationPermissionTipView)).setOnMainPagePanelViewListener(onMainPagePanelViewListener);
    }

    private void checkLocationPermission() {
        onLocationPermissionChange(PermissionCheckHelper.Companion.hasLocationPermission(this.getContext()));
    }

    /**
     * Can be called from any thread because the visibility change is posted to the main looper.
     * The tip shows only while the permission is missing.
     */
    public void onLocationPermissionChange(boolean hasPermission) {
        mHandler.post(() -> ((LocationPermissionTipView) _$_findCachedViewById(R.id.locationPermissionTipView)).setVisibility(hasPermission ? GONE : VISIBLE));
    }

    /**
     * 判断是否登录
     **/
    private boolean isLogin() {
        return PrefHelper.Companion.isLogin();
    }

    /**
     * 判断是否登录
     **/
    public boolean whetherLogin() {
        // Returns at once without waiting for the request. A logged-in user gets a silent refresh
        // with no loading dialog, no error toast and no callback.
        if (isLogin()) {
            freshUserInfo(false,null);
            return true;
        } else {
            goLogin();
            return false;
        }
    }

    /**
     * 请求获取用户信息
     **/
    private void freshUserInfo(boolean showLoading,ResultCallback<Integer> callback) {
        // onStart shows the loading dialog only when showLoading is set, and both outcomes hide
        // it.
        AppNetHelper.Companion.getInstance().getCustomerInfo(new ResultCallback<CustomerInfoRequestBean>() {
            @Override
            public void onFail(int code, String errMsg, CustomerInfoRequestBean t) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                // A silent refresh reports errors only through the 401 check below.
                if (showLoading)
                    ToastHelper.Companion.showToastCustom(getContext(), errMsg);
                // 401 sends the user to login, which also clears the stored token.
                if (code == 401) {
                    goLogin();
                }
            }

            @Override
            public void onSuccess(CustomerInfoRequestBean customerInfoRequestBean) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();

                // A null result returns before the callback, so the caller's onSuccess never
                // fires. The dialog is already hidden.
                if (customerInfoRequestBean == null) return;

                // Runs before the visibility lines because they read canCameraOrder, which this
                // call has just set from picOrderFlag.
                onFreshUserInfoSuccess(customerInfoRequestBean);

                ((CameraOrderEnterView) _$_findCachedViewById(R.id.cameraOrderEnterView)).setVisibility(PrefHelper.Companion.canCameraOrder() ? VISIBLE : GONE);
                ((BatchOrderEnterView) _$_findCachedViewById(R.id.batchOrderEnterView)).setVisibility(customerInfoRequestBean.getBatchOrderFlag() == 1 ? VISIBLE : GONE);
                ((LinearLayoutCompat) _$_findCachedViewById(R.id.btnActionContainerView)).setVisibility((PrefHelper.Companion.canCameraOrder()||customerInfoRequestBean.getBatchOrderFlag() == 1)?VISIBLE:GONE);
                // With camera ordering allowed and batch flag 1, both entries and the divider show
                // and neither is single. With only one of them, the container shows it in single
                // mode without the divider. With neither, the container is hidden.
                _$_findCachedViewById(R.id.btnActionLineView).setVisibility((PrefHelper.Companion.canCameraOrder()&&customerInfoRequestBean.getBatchOrderFlag() == 1)?VISIBLE:GONE);
                ((CameraOrderEnterView) _$_findCachedViewById(R.id.cameraOrderEnterView)).beSingleBtnMode(!PrefHelper.Companion.canCameraOrder() || customerInfoRequestBean.getBatchOrderFlag() != 1);
                ((BatchOrderEnterView) _$_findCachedViewById(R.id.batchOrderEnterView)).beSingleBtnMode(!PrefHelper.Companion.canCameraOrder() || customerInfoRequestBean.getBatchOrderFlag() != 1);

                // The callback always gets 1, and only after the panel has been updated.
                if (callback != null)
                    callback.onSuccess(1);
            }

            @Override
            public void onStart() {
                if (showLoading)
                    LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }
        });
    }

    /**
     * 收到请求用户信息成功
     * @param customerInfoRequestBean 用户信息
     * */
    void onFreshUserInfoSuccess(CustomerInfoRequestBean customerInfoRequestBean){
        // Caches the profile fields that other code reads through PrefHelper, including the camera
        // flag used above.
        PrefHelper.Companion.setUserImage(customerInfoRequestBean.getAvatarUrl());
        PrefHelper.Companion.setUserPhone(customerInfoRequestBean.getPhone());
        PrefHelper.Companion.setCanCameraOrder(customerInfoRequestBean.getPicOrderFlag());
        PrefHelper.Companion.setReferralCodeUrl(customerInfoRequestBean.getReferralCodeUrl());
        PrefHelper.Companion.setDefaultGoodsInfo(customerInfoRequestBean.getGoodsInfoDef());
        PrefHelper.Companion.setDefaultGoodsWeight(customerInfoRequestBean.getGoodsWeightDef());
        PrefHelper.Companion.setIsSubAccount(customerInfoRequestBean.getIsSubAccount());
    }

    /**
     * 设置发货地址
     **/
    public void setFromAddress(LocalAddressInfo addressInfo) {
        ((MainPageAddressView) _$_findCachedViewById(R.id.mainPageAddressView)).setFromAddress(addressInfo);
    }

    public void  setCityName(String cityName){
    }

    private void goLogin() {
        // Clears the token and the cached avatar and phone before opening login.
        BaseRuntimeData.Companion.getInstance().clearToken();
        PrefHelper.Companion.setUserImage(null);
        PrefHelper.Companion.setUserPhone(null);
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }

    private void toDoActions(int actionType) {
        // Code 1 refreshes user info with the loading dialog and opens the drawer only if the
        // refresh succeeds. Any other code opens history orders directly.
        if (isLogin()) {
            if (1 == actionType) {
                freshUserInfo(true, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        if(onMainPagePanelViewListener!=null)
                            onMainPagePanelViewListener.onOpenLeftDrawer();
                    }
                });
            } else {
                getContext().startActivity(new Intent(getContext(), HistoricalOrdersActivity.class));
            }
        } else {
            goLogin();
        }
    }
}
