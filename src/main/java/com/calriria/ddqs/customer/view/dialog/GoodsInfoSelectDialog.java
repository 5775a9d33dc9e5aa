/*
 * Goods picker whose state is the selected flag on each bean plus a clamped weight. Grid taps,
 * setLastSelectedGoodsInfo and selectGoodsAt all go through select, which marks beans by name. The
 * minus and plus buttons and setLastSelectedGoodsInfo go through setWeight, which clamps the
 * weight and shows it. confirm reports the first selected bean with the weight, or shows a toast
 * and stays open when no bean is selected.
 */
package com.calriria.ddqs.customer.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.calriria.ddqs.customer.adapter.GoodsInfoSelectAdapter;
import com.calriria.ddqs.customer.adapter.OnCommonAdapterItemClickListener;
import com.calriria.ddqs.customer.bean.ExpressOrderBaseGoodsListRequestBean;
import com.calriria.ddqs.customer.databinding.GoodsInfoSelectDialogBinding;
import com.calriria.ddqs.customer.listener.OnGoodsInfoSelectListener;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods picker: one goods type from the grid and a whole weight of 1 to 50 kg; confirm closes it and
 * reports both.
 */
public final class GoodsInfoSelectDialog extends BottomSheetDialog {
    private static final int MIN_WEIGHT = 1;
    private static final int MAX_WEIGHT = 50;

    private final GoodsInfoSelectDialogBinding binding;
    /**
     * Owned by the dialog and shared with the adapter; setData refills it in place instead of
     * replacing it.
     */
    private final List<ExpressOrderBaseGoodsListRequestBean> goodsList = new ArrayList<>();
    private final GoodsInfoSelectAdapter adapter;
    private int weight = MIN_WEIGHT;
    private OnGoodsInfoSelectListener onGoodsInfoSelectListener;

    public GoodsInfoSelectDialog(Context context) {
        super(context);
        binding = GoodsInfoSelectDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        adapter = new GoodsInfoSelectAdapter(context, goodsList);
        adapter.setOnCommonAdapterItemClickListener(new OnCommonAdapterItemClickListener<ExpressOrderBaseGoodsListRequestBean>() {
            @Override
            public void onItemClick(ExpressOrderBaseGoodsListRequestBean bean, int position) {
                // Selection is by name, so beans that share a name are selected together.
                select(bean.getName());
            }
        });
        binding.gridView.setAdapter(adapter);
        binding.closeBtn.setOnClickListener(v -> dismiss());
        binding.minusBtn.setOnClickListener(v -> setWeight(weight - 1));
        binding.plusBtn.setOnClickListener(v -> setWeight(weight + 1));
        binding.sureBtn.setOnClickListener(v -> confirm());
        // Shows 1公斤 before any data arrives.
        setWeight(MIN_WEIGHT);
    }

    public void setData(List<? extends ExpressOrderBaseGoodsListRequestBean> data) {
        goodsList.clear();
        if (data != null) {
            goodsList.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With needDefaultSelect the given goods and weight (kg) start selected; otherwise nothing is
     * selected and the weight starts at 1 kg.
     */
    public void setLastSelectedGoodsInfo(boolean needDefaultSelect, String goodsInfo, String goodsWeight) {
        // Without needDefaultSelect, select(null) clears every bean.
        select(needDefaultSelect ? goodsInfo : null);
        int lastWeight = MIN_WEIGHT;
        if (needDefaultSelect && goodsWeight != null) {
            try {
                // Rounded to whole kilograms, then clamped by setWeight: "2.6" gives 3, "0.3"
                // gives 0 and then 1, and "80" gives 50.
                lastWeight = (int) Math.round(Double.parseDouble(goodsWeight));
            } catch (NumberFormatException ignored) {
                // an unreadable weight starts at the minimum
            }
        }
        setWeight(lastWeight);
    }

    public void setOnGoodsInfoSelectListener(OnGoodsInfoSelectListener onGoodsInfoSelectListener) {
        this.onGoodsInfoSelectListener = onGoodsInfoSelectListener;
    }

    /** Selects the goods at position, as a tap on its grid item does (app.core.DispatchRunnable kind 3). */
    public void selectGoodsAt(int position) {
        // position must be inside the current list, or List.get throws.
        select(goodsList.get(position).getName());
    }

    private void select(String name) {
        for (ExpressOrderBaseGoodsListRequestBean bean : goodsList) {
            // Every bean is rewritten, so the beans with this name end up selected and all others
            // cleared.
            bean.setSelected(name != null && name.equals(bean.getName()));
        }
        adapter.notifyDataSetChanged();
    }

    private void setWeight(int newWeight) {
        // Clamped into 1..50, so minus at 1 kg and plus at 50 kg change nothing.
        weight = Math.max(MIN_WEIGHT, Math.min(MAX_WEIGHT, newWeight));
        binding.weightTextView.setText(weight + "公斤");
    }

    private void confirm() {
        for (ExpressOrderBaseGoodsListRequestBean bean : goodsList) {
            // The first selected bean in list order is the one reported.
            if (bean.isSelected()) {
                dismiss();
                if (onGoodsInfoSelectListener != null) {
                    onGoodsInfoSelectListener.onSelected(bean.getName(), weight);
                }
                return;
            }
        }
        ToastHelper.Companion.showToastCustom(getContext(), "请选择物品类型");
    }
}
