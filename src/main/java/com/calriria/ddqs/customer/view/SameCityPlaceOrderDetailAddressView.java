/*
 * Fills a read-only address panel for one same-city order from an
 * ExpressOrderAppDetailRequestBean. setData builds the sender and receiver address strings and
 * pushes them, with names and phones, into two AddressViewForShow children. It then uses the order
 * creation type and express status to decide which of these are visible: the distance label, the
 * receiver block, the convenient-order item and the camera-order item. Child views come from a
 * per-instance map of ids to views, so the hierarchy is searched for an id only until that view
 * has been found once.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.order.view.AddressViewForShow;
import com.calriria.ddqs.customer.order.view.HistoryOrderForCameraSubItemView;

import strings.StringConcat;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SameCityPlaceOrderDetailAddressView extends BaseKotlinRelativeLayout {
    /**
     * Maps view ids to views already found; only non-null results are stored, so an id missing
     * from the layout is searched for again on every call.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * 地址布局view
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SameCityPlaceOrderDetailAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SameCityPlaceOrderDetailAddressView(Context context) {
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
        return R.layout.same_city_place_order_detail_address_view;
    }

    @Override
    public void initViews() {

        ((AddressViewForShow) _$_findCachedViewById(R.id.fromAddressViewForShow)).setType(2);
        ((AddressViewForShow) _$_findCachedViewById(R.id.toAddressViewForShow)).setType(1);
    }

    public void setData(@NonNull ExpressOrderAppDetailRequestBean result) {

        int orderCreationType = result.getOrderCreationType();

        String expressStatus = result.getExpressStatus();

        String fromAddressExtra = result.getFromAddressExtra();

        //发货信息
        String fromAddress = null;
        // Sender address: with no extra text the detail is used as is, even if null; with extra
        // text it is joined to the detail through StringConcat.concat, but when the detail is null
        // the address stays null and the extra text is not shown.
        if (TextUtils.isEmpty(fromAddressExtra)) {
            fromAddress = result.getFromAddressDetail();
        } else {
            String fromAddressDetail = result.getFromAddressDetail();
            if (null != fromAddressDetail) {
                fromAddress = StringConcat.concat(fromAddressDetail, fromAddressExtra);
            }
        }
        ((AddressViewForShow) _$_findCachedViewById(R.id.fromAddressViewForShow))
                .setAddressInfo(fromAddress, result.getFromName(), result.getFromPhone());

        String toAddressExtra = result.getToAddressExtra();
        //收货信息
        String toAddress = null;
        // Receiver address follows the same rule as the sender address above.
        if (TextUtils.isEmpty(toAddressExtra)) {
            toAddress = result.getToAddressDetail();
        } else {
            String toAddressDetail = result.getToAddressDetail();
            if (null != toAddressDetail) {
                toAddress = StringConcat.concat(toAddressDetail, toAddressExtra);
            }
        }
        AddressViewForShow toAddressViewForShow = (AddressViewForShow) _$_findCachedViewById(R.id.toAddressViewForShow);
        toAddressViewForShow.setAddressInfo(toAddress, result.getToName(), result.getToPhone());
        String planRouteMileageNum = result.getPlanRouteMileageNum();
        //设置地址距离
        TextView pointDistanceTextView = (TextView) _$_findCachedViewById(R.id.pointDistanceTextView);
        // Precedence groups this as (normal order OR (camera or batch order AND completed)) AND
        // non-empty mileage. Example: a normal order with mileage "3.5" shows "3.5公里" in any
        // status, a camera order with "3.5" shows it only once completed, and an empty mileage
        // hides the label for every type.
        if ((orderCreationType == OrderCreationType.NormalOrder.getType()
                || (orderCreationType == OrderCreationType.CameraOrder.getType()
                || orderCreationType == OrderCreationType.BatchOrder.getType())
                && TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus()))
                && !TextUtils.isEmpty(planRouteMileageNum)) {
            pointDistanceTextView.setVisibility(VISIBLE);
            pointDistanceTextView.setText(planRouteMileageNum + "公里");
        } else {
            pointDistanceTextView.setVisibility(GONE);
        }

        // Normal orders show the receiver block by default; the camera and batch branches below
        // override this, and any other creation type keeps it hidden. Next, the convenient-order
        // item is shown only for a batch order that is not yet completed.
        toAddressViewForShow.setVisibility(orderCreationType == OrderCreationType.NormalOrder.getType() ? VISIBLE : GONE);

        ((ConvenientOrderAdapterItemView) _$_findCachedViewById(R.id.convenientOrderAdapterItemView))
                .setVisibility(orderCreationType == OrderCreationType.BatchOrder.getType() && !TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus()) ? VISIBLE : GONE);

        HistoryOrderForCameraSubItemView historyOrderForCameraSubItemView =
                (HistoryOrderForCameraSubItemView) _$_findCachedViewById(R.id.historyOrderForCameraSubItemView);
        // Camera orders show the receiver address once completed and the order photo item before
        // that. Batch orders show the receiver address only when completed, which is the point
        // where the convenient-order item above is hidden.
        if (orderCreationType == OrderCreationType.CameraOrder.getType()) {
            if (TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus())) {
                toAddressViewForShow.setVisibility(VISIBLE);
                toAddressViewForShow.setAddress(toAddress);
                historyOrderForCameraSubItemView.setVisibility(GONE);
            } else {
                toAddressViewForShow.setVisibility(GONE);
                historyOrderForCameraSubItemView.setVisibility(VISIBLE);
                historyOrderForCameraSubItemView.setImage(result.getPhotoOrderImg());
            }
        } else if (orderCreationType == OrderCreationType.BatchOrder.getType()) {
            if (TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus())) {
                toAddressViewForShow.setVisibility(VISIBLE);
                toAddressViewForShow.setAddress(toAddress);
            } else {
                toAddressViewForShow.setVisibility(GONE);
            }
        }
    }
}
