package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderStatus;

/**
 * Action buttons of the order detail page. Their clicks are the detail page's own handlers (set
 * with android:onClick in the layout); this view only picks which buttons show for the status.
 */
public final class OrderDetailBtnGroupView extends BaseKotlinRelativeLayout {

    public OrderDetailBtnGroupView(Context context) {
        super(context);
        init();
    }

    public OrderDetailBtnGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.order_detail_btn_group_view;
    }

    /**
     * Before a courier takes the order the main button cancels it, while it is picked up or
     * delivered it calls the courier, and afterwards it places the same order again. A
     * third-platform order being picked up or delivered gets its own cancel and call buttons
     * instead.
     */
    public void onDataChange(ExpressOrderAppDetailRequestBean detail) {
        String status = detail.getExpressStatus();
        boolean beforeTake = TextUtils.equals(status, OrderStatus.Status_WaitPay.getStatus())
                || TextUtils.equals(status, OrderStatus.Status_WaitTake.getStatus());
        boolean delivering = TextUtils.equals(status, OrderStatus.Status_WaitPickUp.getStatus())
                || TextUtils.equals(status, OrderStatus.Status_Picking.getStatus())
                || TextUtils.equals(status, OrderStatus.Status_Distributtion.getStatus());
        boolean thirdPlatform = detail.getSourceOrderSpecial() == 2 && delivering;
        TextView mainBtn = (TextView) _$_findCachedViewById(R.id.cancelContactCopyBtn);
        mainBtn.setText(beforeTake ? "取消订单" : delivering ? "联系配送员" : "再来一单");
        mainBtn.setVisibility(thirdPlatform ? GONE : VISIBLE);
        _$_findCachedViewById(R.id.cancelFromThirdPlatformBtn).setVisibility(thirdPlatform ? VISIBLE : GONE);
        _$_findCachedViewById(R.id.contactDriverFromThirdPlatformBtn).setVisibility(thirdPlatform ? VISIBLE : GONE);
    }
}
