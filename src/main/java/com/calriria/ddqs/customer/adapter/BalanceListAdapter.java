/*
 * Binds each ledger entry into the item_balance_list row. The spending check on the business type
 * chooses both the sign and the colour. Amounts pass through Util.changeF2Y, and "元" is appended.
 */
package com.calriria.ddqs.customer.adapter;

import androidx.core.content.ContextCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageRequestBean;
import com.calriria.ddqs.customer.utils.TimeUtil;
import com.calriria.ddqs.customer.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Wallet ledger rows: type name, time and amount; spending (types 3, 6, 9, 10) in red with "-",
 * everything else with "+".
 */
public class BalanceListAdapter extends BaseQuickAdapter<WorkerWalletDetailPageRequestBean.RecordBean.ListBean, BaseViewHolder> {

    public BalanceListAdapter() {
        super(R.layout.item_balance_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerWalletDetailPageRequestBean.RecordBean.ListBean item) {
        int type = item.getBusinessType();
        // Only these four types count as spending; any other value, including ones not listed, is
        // shown with "+".
        boolean spending = type == 3 || type == 6 || type == 9 || type == 10;
        String time = item.getHappenTime();
        // happenTime must be numeric text for Long.parseLong; null or empty shows an empty time,
        // while other non-numeric text throws NumberFormatException.
        helper.setText(R.id.typeNameTextView, item.getBusinessTypeName())
                .setText(R.id.timeTextView, time == null || time.isEmpty() ? "" : TimeUtil.getTime(Long.parseLong(time)))
                .setText(R.id.amountTextView, (spending ? "-" : "+") + Util.changeF2Y(item.getHappenAmount()) + "元")
                .setTextColor(R.id.amountTextView, ContextCompat.getColor(mContext, spending ? R.color.color_red : R.color.black_title));
    }
}
