/*
 * Binds recharge rules to cells through BaseQuickAdapter. A rule without a gift amount shows one
 * text line with the recharge amount and 元. A rule with a gift shows a separate layout holding the
 * amount and a 送…元 gift line. The rule's selected flag chooses white or dark text, bold, and the
 * cell background. Amounts are formatted by Util.changeF2YRecharge.
 */
package com.calriria.ddqs.customer.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.RechargeRuleRequestBean;
import com.calriria.ddqs.customer.utils.Util;

public class WalletAdapter extends BaseQuickAdapter<RechargeRuleRequestBean.RechargeDetailRulesBean, WalletAdapter.ViewHolder> {

    public WalletAdapter() {
        super(R.layout.item_wallet_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ViewHolder holder, RechargeRuleRequestBean.RechargeDetailRulesBean source) {
        boolean selected = source.isSelected();
        // A null or empty gift amount selects the single-line layout.
        if (TextUtils.isEmpty(source.getGiftAmount())) {
            // Hides the gift layout so a recycled cell doesn't keep showing a previous rule's
            // gift.
            holder.rechargeCon.setVisibility(View.GONE);
            holder.item.setText(Util.changeF2YRecharge((source.getRechargeAmount())) + "元");
            holder.item.setTextColor(selected ? ContextCompat.getColor(mContext,R.color.white) : ContextCompat.getColor(mContext,R.color.black_title));
            // Selected cells use fake bold on the paint instead of a bold typeface.
            holder.item.getPaint().setFakeBoldText(selected);
        } else {
            // The single-line text is cleared so a recycled cell shows only the gift layout.
            holder.item.setText("");
            holder.rechargeCon.setVisibility(View.VISIBLE);
            holder.rechargeAmount.setText(Util.changeF2YRecharge((source.getRechargeAmount())));
            holder.rechargeAmount.setTextColor(selected ? ContextCompat.getColor(mContext,R.color.white) : ContextCompat.getColor(mContext,R.color.black));
            holder.rechargeAmount.getPaint().setFakeBoldText(selected);
            holder.giftAmount.setText("送" + Util.changeF2YRecharge(source.getGiftAmount()) + "元");
            holder.giftAmount.setTextColor(mContext.getResources().getColor(selected ? R.color.theme_color : R.color.color_red));
            holder.text0.setTextColor(selected ? ContextCompat.getColor(mContext,R.color.white) : ContextCompat.getColor(mContext,R.color.black_title));
            holder.text1.setTextColor(selected ? ContextCompat.getColor(mContext,R.color.white) : ContextCompat.getColor(mContext,R.color.black_title));
            holder.rechargeAmount.setTextColor(selected ? ContextCompat.getColor(mContext,R.color.white) : ContextCompat.getColor(mContext,R.color.black));
            holder.giftAmount.setTextColor(selected ? ContextCompat.getColor(mContext,R.color.white) : ContextCompat.getColor(mContext,R.color.set_password_red));
        }
        // The background follows the selection in both layouts, so it is set after the branch.
        holder.item.setBackground(mContext.getDrawable(source.isSelected() ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.round_corner_bg_4));
    }

    /**
     * Caches the cell's views once per inflated cell. It is public static with a View constructor
     * so BaseQuickAdapter can create it from the adapter's type argument.
     */
    public static class ViewHolder extends BaseViewHolder {

        private final TextView item;
        private final ConstraintLayout rechargeCon;
        private final TextView text0;
        private final TextView text1;
        private final TextView rechargeAmount;
        private final TextView giftAmount;


        public ViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.item);
            rechargeCon = view.findViewById(R.id.rechargeCon);
            text0 = view.findViewById(R.id.text0);
            text1 = view.findViewById(R.id.text1);
            rechargeAmount = view.findViewById(R.id.rechargeAmount);
            giftAmount = view.findViewById(R.id.giftAmount);
        }
    }
}
