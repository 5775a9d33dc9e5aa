/*
 * A plain BaseAdapter for a list of price rows, each built from a data-binding item layout. When
 * the list hands back a recycled view, its binding is fetched again with
 * DataBindingUtil.getBinding. The caller sets normalOrder, and each getView reads it.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.calriria.ddqs.customer.bean.SameCityPlaceOrderPriceDetailInfo;
import com.calriria.ddqs.customer.databinding.ItemExpressOrderOverflowListBinding;
import com.calriria.ddqs.customer.utils.Util;

import java.util.List;

/**
 * Rows of a price breakdown: name and amount (fen shown in yuan). For a photo or batch order the
 * rows are added on top of the prepaid fee, so their amounts carry a "+".
 */
public final class SameCityPlaceOrderPriceDetailDialogAdapter extends BaseAdapter {
    private final Context context;
    private final List<SameCityPlaceOrderPriceDetailInfo> list;
    /**
     * Defaults to true, so amounts show no sign until normalOrder(false) is called.
     */
    private boolean normalOrder = true;

    public SameCityPlaceOrderPriceDetailDialogAdapter(Context context, List<SameCityPlaceOrderPriceDetailInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Changing the flag does not redraw rows that are already shown; the list needs
     * notifyDataSetChanged for that.
     */
    public void normalOrder(boolean normalOrder) {
        this.normalOrder = normalOrder;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SameCityPlaceOrderPriceDetailInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view was inflated here through the binding class, so getBinding finds its
        // binding; this avoids inflating a row on every call.
        ItemExpressOrderOverflowListBinding binding = convertView == null
                ? ItemExpressOrderOverflowListBinding.inflate(LayoutInflater.from(context), parent, false)
                : DataBindingUtil.getBinding(convertView);
        SameCityPlaceOrderPriceDetailInfo info = list.get(position);
        binding.nameTextView.setText(info.getName());
        // With normalOrder false, each amount becomes "+" followed by the changeF2Y result and
        // "元"; with true, no sign is added.
        binding.amountTextView.setText((normalOrder ? "" : "+") + Util.changeF2Y(info.getAmount()) + "元");
        return binding.getRoot();
    }
}
