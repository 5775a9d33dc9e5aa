/*
 * Shows the refund line of an order detail and opens a refund detail dialog when tapped. setParams
 * hides the view for a null bean, otherwise shows it only when the express status equals the
 * refunded status, stores the bean for the click handler and writes the refund amount converted
 * with Util.changeF2Y plus "元已原路返回". The tap handler does nothing until a bean has been stored.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.utils.Util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class RefundItemView extends BaseKotlinRelativeLayout {
    /**
     * 退款明细信息
     */
    private ExpressOrderAppDetailRequestBean detailBean;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public RefundItemView(Context context) {
        super(context);
        init();
    }

    public RefundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.refund_item_view;
    }

    @Override
    public void initListeners() {
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.refundParentView)).setOnClickListener(v -> handleRefundItemClick(this, v));
    }

    /**
     * 设置订单退款信息
     *
     * @param bean 订单详情信息
     */
    public final void setParams(ExpressOrderAppDetailRequestBean bean) {
        // This branch returns before touching detailBean, so a bean stored by an earlier call
        // still drives the click dialog.
        if (bean == null) {
            setVisibility(View.GONE);
            return;
        } else {
            //表示订单退款
            setVisibility(Objects.equals(bean.getExpressStatus(), OrderStatus.Status_Refunded.getStatus()) ? View.VISIBLE : View.GONE);
            // Stored even when the status is not refunded and the view is hidden.
            this.detailBean = bean;

            // A null refund amount is treated as "0"; an empty or "0" amount then replaces the
            // text just written with an empty string, so no amount shows.
            String fee = bean.getRefundAmount() == null ? "0" : bean.getRefundAmount();
            ((TextView) _$_findCachedViewById(R.id.refundTextView)).setText(Util.changeF2Y(fee) + "元已原路返回");
            ((TextView) _$_findCachedViewById(R.id.refundTextView)).setText(TextUtils.isEmpty(fee) || "0".equals(fee) ? "" : ((TextView) _$_findCachedViewById(R.id.refundTextView)).getText());

        }
    }

    /**
     * Static helper that takes the view explicitly; detailBean stays null until setParams receives
     * a non-null bean.
     */
    private static final void handleRefundItemClick(RefundItemView refundItemView, View v) {
        if (refundItemView.detailBean == null) {
            return;
        }
        DialogHelper.Companion.showRefundDetailDialog(refundItemView.getContext(), refundItemView.detailBean);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = _$_findViewCache;
        // The cached entry is used first; findViewById runs only on a miss, and only non-null
        // results are stored.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }

        }

        return view;
    }
}
