/*
 * Hosts the order detail screen: a titled page with a bottom sheet that holds the detail panel,
 * plus a map button that asks the listener to refresh the courier's location. setData first
 * settles the status: an unpaid order with under two seconds left is rewritten to canceled on the
 * bean itself. freshState then moves the bottom sheet, the map button is toggled, and the same
 * bean is passed down to the panel view. lastStatus and behavior are shared by freshState,
 * behaviorStateChange and initViews, and the sheet is repositioned only when the status differs
 * from the one seen on the previous call.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.map.MapCourierLocationFreshBtnView;
import com.calriria.ddqs.customer.utils.ILog;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SameCityPlaceOrderDetailContentView extends BaseKotlinRelativeLayout {
    /**
     * Id-to-view cache; lookups store only views that were found, so a missing id is searched for
     * again on each call.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * 订单详情内容view
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SameCityPlaceOrderDetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SameCityPlaceOrderDetailContentView(Context context) {
        super(context);
        init();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_place_order_detail_content_view;
    }

    /**
     * Status applied at the last sheet update; it starts at a placeholder so that a first call
     * with a null or empty status still counts as a change.
     */
    private String lastStatus = "status";

    /**
     * Kept for the courier refresh button and also forwarded to the panel view.
     */
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
        ((SameCityPlaceOrderDetailPanelView) _$_findCachedViewById(R.id.sameCityPlaceOrderDetailPanelView))
                .setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
    }

    /**
     * Bottom sheet controller set in initViews; the null checks keep freshState from touching it
     * before then.
     */
    private BottomSheetBehavior<?> behavior;

    private void freshState(@NonNull ExpressOrderAppDetailRequestBean result) {

        String expressStatus = result.getExpressStatus();

        // Null becomes empty so that null and empty statuses compare equal to each other.
        if (null == expressStatus) expressStatus = "";

        // Data arriving again with the same status leaves the sheet wherever the user dragged it.
        if (TextUtils.equals(lastStatus, expressStatus)) return;

        // Recorded before matching, so a status that fits none of the groups below still counts as
        // seen and leaves the sheet as it is.
        lastStatus = expressStatus;

        boolean isNormalOrder = result.getOrderCreationType() == OrderCreationType.NormalOrder.getType();

        // Unpaid or awaiting-acceptance orders: non-normal orders expand and lock the sheet, while
        // normal orders collapse it and keep it draggable.
        if (TextUtils.equals(expressStatus, OrderStatus.Status_WaitPay.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_WaitTake.getStatus())) {
            behaviorStateChange(!isNormalOrder);
        } else if (TextUtils.equals(expressStatus, OrderStatus.Status_WaitPickUp.getStatus())
                || TextUtils.equals(expressStatus, OrderStatus.Status_Picking.getStatus())
                || TextUtils.equals(expressStatus, OrderStatus.Status_Distributtion.getStatus())) {
            // While the order is being picked up or delivered, the sheet collapses and stays
            // draggable.
            behaviorStateChange(false);
        } else if (TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus())
                || TextUtils.equals(expressStatus, OrderStatus.Status_Canceled.getStatus())
                || TextUtils.equals(expressStatus, OrderStatus.Status_Refunded.getStatus())) {
            // Completed, canceled and refunded orders expand the sheet and lock it.
            behaviorStateChange(true);
        }
    }

    /**
     * Expanded always goes with dragging disabled and collapsed with dragging enabled, so the user
     * can move the sheet only in the collapsed states.
     */
    private void behaviorStateChange(boolean expanded) {
        if (null != behavior) {
            behavior.setState(expanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (null != behavior) {
            behavior.setDraggable(!expanded);
        }
    }

    @Override
    public void initViews() {
        ((CommonTitleView) _$_findCachedViewById(R.id.commonTitleView)).setTitle("订单详情");

        // BottomSheetBehavior.from throws if the bottomSheet view's layout params do not carry a
        // BottomSheetBehavior, so the layout must host it in a CoordinatorLayout with that
        // behavior set.
        behavior = BottomSheetBehavior.from((RelativeLayout) _$_findCachedViewById(R.id.bottomSheet));

        if (null != behavior) {
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    ILog.Companion.e("=========onStateChanged=========:: " + newState);
                    // The background spacer is opaque only while the sheet is expanded and
                    // transparent in every other state, including dragging and settling.
                    _$_findCachedViewById(R.id.spaceBgMarginView)
                            .setAlpha(newState == BottomSheetBehavior.STATE_EXPANDED ? 1f : 0f);
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {


                }
            });
        }
    }

    @Override
    public void initListeners() {
        ((MapCourierLocationFreshBtnView) _$_findCachedViewById(R.id.mapCourierLocationFreshBtnView)).setOnClickListener(view -> {
            // A click that comes before a listener has been set does nothing.
            if (null != onSameCityOrderPanelViewListener) {
                onSameCityOrderPanelViewListener.onCourierMapLocationFresh();
            }
        });
    }

    public void setData(@Nullable ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean) {
        if (null == expressOrderAppDetailRequestBean) return;

        String expressStatus = expressOrderAppDetailRequestBean.getExpressStatus();

        //待支付
        if (TextUtils.equals(expressStatus, OrderStatus.Status_WaitPay.getStatus())) {
            // Example: a timeRemaining of "1", or null read as "0", turns the order into canceled;
            // "30" keeps it unpaid; a non-numeric string throws inside this try and leaves the
            // status unchanged.
            try {
                String timeRemaining = expressOrderAppDetailRequestBean.getTimeRemaining();
                if (null == timeRemaining) {
                    timeRemaining = "0";
                }
                int time = Integer.parseInt(timeRemaining);
                //剩余时间 < 2秒，则订单视为已取消
                if (time < 2) {
                    //已取消
                    expressStatus = OrderStatus.Status_Canceled.getStatus();
                    // Writing back into the bean matters because freshState and every child view
                    // that later receives this bean see canceled instead of unpaid.
                    expressOrderAppDetailRequestBean.setExpressStatus(expressStatus);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after the status rewrite so that the sheet position follows the settled status.
        freshState(expressOrderAppDetailRequestBean);

        //地图上「刷新骑手位置」按钮的显隐逻辑：
        //当订单状态为 WaitPickUp、Picking、Distributtion 时显示，其他情况下不显示
        ((MapCourierLocationFreshBtnView) _$_findCachedViewById(R.id.mapCourierLocationFreshBtnView)).setVisibility(
                TextUtils.equals(expressStatus, OrderStatus.Status_WaitPickUp.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_Picking.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_Distributtion.getStatus())
                        ? VISIBLE
                        : GONE
        );

        ((SameCityPlaceOrderDetailPanelView) _$_findCachedViewById(R.id.sameCityPlaceOrderDetailPanelView))
                .setData(expressOrderAppDetailRequestBean);
    }

}
