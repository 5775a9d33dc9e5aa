/*
 * Bottom sheet that shows a price breakdown. The constructor hands the layout to the base sheet,
 * and onCreate runs init. initViews builds the adapter over the dialog's own list, and
 * initListeners wires the close and "?" buttons. Callers push data through
 * setPriceDetailDialogInfo, which refills that same list and tells the adapter, and can hide the
 * "?" icon with showQuestIcon. The adapter is assigned only in initViews, so
 * setPriceDetailDialogInfo needs it to have run first.
 */
package com.calriria.ddqs.customer.order.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.SameCityPlaceOrderPriceDetailDialogAdapter;
import com.calriria.ddqs.customer.base.ItemExpandListView;
import com.calriria.ddqs.customer.bean.SameCityPlaceOrderPriceDetailInfo;
import com.calriria.ddqs.customer.dialog.BaseBottomSheetDialog;
import com.calriria.ddqs.customer.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet listing the parts of a price and its total; the "?" icon, when shown, goes to the listener.
 */
public final class PriceDetailDialog extends BaseBottomSheetDialog {
    /**
     * Handed to the adapter in initViews, then cleared and refilled in place by
     * setPriceDetailDialogInfo, which calls notifyDataSetChanged afterwards.
     */
    private final List<SameCityPlaceOrderPriceDetailInfo> list = new ArrayList<>();
    private SameCityPlaceOrderPriceDetailDialogAdapter adapter;
    private OnPriceDetailDialogListener onPriceDetailDialogListener;

    public PriceDetailDialog(Context context) {
        super(context, R.layout.price_detail_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void initViews() {
        adapter = new SameCityPlaceOrderPriceDetailDialogAdapter(getContext(), list);
        ((ItemExpandListView) findViewById(R.id.itemExpandListView)).setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
        // With no listener set, tapping the icon does nothing.
        findViewById(R.id.describeBtn).setOnClickListener(v -> {
            if (onPriceDetailDialogListener != null) {
                onPriceDetailDialogListener.onQuestIconClick();
            }
        });
    }

    public void showQuestIcon(boolean show) {
        // GONE rather than INVISIBLE, so a hidden icon also gives up its space in the layout.
        findViewById(R.id.describeBtn).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setPriceDetailDialogInfo(PriceDetailDialogInfo info) {
        // Clearing first means a null item list leaves the sheet with no rows instead of the
        // previous ones.
        list.clear();
        if (info.getItems() != null) {
            list.addAll(info.getItems());
        }
        adapter.notifyDataSetChanged();
        ((TextView) findViewById(R.id.totalTextView)).setText(Util.changeF2Y(info.getTotalAmount()) + "元");
    }

    public void setOnPriceDetailDialogListener(OnPriceDetailDialogListener onPriceDetailDialogListener) {
        this.onPriceDetailDialogListener = onPriceDetailDialogListener;
    }
}
