/*
 * Shows one balance transaction that arrives as the serializable "listBean" extra, and closes at
 * once when that extra is missing. initViews fills the source, amount and remark from the record,
 * then branches on its business type. Types 1, 2, 5 and 8 fetch the full record through getDetail,
 * whose callback fills the reward, total and time rows. The other known types fill the time and
 * order-number rows directly from the record. viewFresh applies the income or spending style both
 * paths share, and the listBean field set in getIntentData is the record that initViews and
 * getDetail read.
 */
package com.calriria.ddqs.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.TimeUtil;
import com.calriria.ddqs.customer.utils.Util;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.Objects;

/**
 * 余额明细
 *
 */
public final class BalanceDetailActivity extends BaseKotlinActivity {

    /**
     * Record handed over by the list screen; it stays null when the extra is missing, which is why
     * every read of it below is guarded.
     */
    private WorkerWalletDetailPageRequestBean.RecordBean.ListBean listBean;

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initActivities so the findViewById lookups in this class
        // resolve against it.
        setContentView(R.layout.activity_balance_detail);
        initActivities();
    }

    @Override
    public void getIntentData() {
        // The key matches the one BalanceListActivity uses in onItemClick.
        Serializable serializableExtra = getIntent().getSerializableExtra("listBean");
        if (serializableExtra == null){
            // finish() does not end the method, hence the return; listBean is left null.
            finish();
            return;
        }
        // The cast expects the ListBean type that the list screen puts in the extra.
        listBean = (WorkerWalletDetailPageRequestBean.RecordBean.ListBean) serializableExtra;
    }

    @Override
    public void initTitle() {
        ((CommonTitleView)findViewById(R.id.commonTitleView)).setTitle("余额交易详情");
    }

    /**
     * A null record or field falls back to an empty string, or to "0" for the amount, so a missing
     * record gives a blank page instead of a failure.
     */
    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.sourceTextView)).setText(listBean == null || listBean.getBusinessTypeName() == null?"":listBean.getBusinessTypeName());
        ((TextView)findViewById(R.id.amountTextView)).setText(Util.changeF2Y(listBean == null || listBean.getHappenAmount() == null?"0":listBean.getHappenAmount()));
        ((TextView)findViewById(R.id.remarkTextView)).setText(listBean == null || listBean.getRemark() == null?"":listBean.getRemark());

        // The reward row starts hidden; only getDetail's callback shows it, and only for a nonzero
        // reward.
        findViewById(R.id.item1View).setVisibility(View.GONE);

        // A null record yields "" here, so the switch takes the default branch.
        Object businessType = listBean == null?"":listBean.getBusinessType();
        // a business type that is not an Integer matches no case
        switch (businessType instanceof Integer?(Integer) businessType:0){
            // Types 1, 2 and 5 defer to the server record; their break falls through to the line
            // that hides the remark row.
            case 1:
            case 2:
                getDetail();
                break;
            case 3:

                // Spending style: red amount with a minus sign.
                viewFresh(false);
                ((TextView)findViewById(R.id.item2TitleTextView)).setText("支付时间: ");
                ((TextView)findViewById(R.id.item3TitleTextView)).setText("订 单 号 : ");

                // happenTime must hold digits for parseLong; null maps to 0, and a zero time
                // leaves the time row as laid out.
                long h1 = Long.parseLong(listBean == null || listBean.getHappenTime() == null?"0":listBean.getHappenTime());
                if (h1 != 0) {
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(TimeUtil.getTime(h1));
                }
                ((TextView)findViewById(R.id.item3AmountTextView)).setText(listBean == null || listBean.getBusinessNo() == null?"":listBean.getBusinessNo());

                break;
            case 4:
                // Refunds use the income style and keep the remark row visible by returning before
                // the line that hides it.
                viewFresh(true);
                ((TextView)findViewById(R.id.item2TitleTextView)).setText("退款时间: ");
                ((TextView)findViewById(R.id.item3TitleTextView)).setText("订 单 号 : ");

                long h4 = Long.parseLong(listBean == null || listBean.getHappenTime() == null?"0":listBean.getHappenTime());
                if (h4 != 0) {
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(TimeUtil.getTime(h4));
                }
                ((TextView)findViewById(R.id.item3AmountTextView)).setText(listBean == null || listBean.getBusinessNo() == null?"":listBean.getBusinessNo());

                findViewById(R.id.remarkItemView).setVisibility(View.VISIBLE);
                return;
            case 5:
                getDetail();
                break;
            // Types 6 and 10 share these labels and the spending style; 7 and 11 mirror type 4 but
            // end with the remark row hidden.
            case 6:

                viewFresh(false);
                ((TextView)findViewById(R.id.item2TitleTextView)).setText("补扣时间: ");
                ((TextView)findViewById(R.id.item3TitleTextView)).setText("订 单 号 : ");

                long h6 = Long.parseLong(listBean == null || listBean.getHappenTime() == null?"0":listBean.getHappenTime());
                if (h6 != 0) {
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(TimeUtil.getTime(h6));
                }
                ((TextView)findViewById(R.id.item3AmountTextView)).setText(listBean == null || listBean.getBusinessNo() == null?"":listBean.getBusinessNo());

                break;
            case 7:
                viewFresh(true);
                ((TextView)findViewById(R.id.item2TitleTextView)).setText("退回时间: ");
                ((TextView)findViewById(R.id.item3TitleTextView)).setText("订 单 号 : ");

                long h7 = Long.parseLong(listBean == null || listBean.getHappenTime() == null?"0":listBean.getHappenTime());
                if (h7 != 0) {
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(TimeUtil.getTime(h7));
                }
                ((TextView)findViewById(R.id.item3AmountTextView)).setText(listBean == null || listBean.getBusinessNo() == null?"":listBean.getBusinessNo());

                break;
            case 8:
                // Type 8 takes the server path like 1, 2 and 5, but returns with the remark row
                // visible.
                getDetail();
                findViewById(R.id.remarkItemView).setVisibility(View.VISIBLE);
                return;
            case 9:

                // Deductions show the remark row, unlike types 6 and 10, which hide it.
                viewFresh(false);
                ((TextView)findViewById(R.id.item2TitleTextView)).setText("扣款时间: ");
                ((TextView)findViewById(R.id.item3TitleTextView)).setText("订 单 号 : ");

                long h9 = Long.parseLong(listBean == null || listBean.getHappenTime() == null?"0":listBean.getHappenTime());
                if (h9 != 0) {
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(TimeUtil.getTime(h9));
                }
                ((TextView)findViewById(R.id.item3AmountTextView)).setText(listBean == null || listBean.getBusinessNo() == null?"":listBean.getBusinessNo());

                findViewById(R.id.remarkItemView).setVisibility(View.VISIBLE);
                return;
            case 10:

                viewFresh(false);
                ((TextView)findViewById(R.id.item2TitleTextView)).setText("补扣时间: ");
                ((TextView)findViewById(R.id.item3TitleTextView)).setText("订 单 号 : ");

                long h10 = Long.parseLong(listBean == null || listBean.getHappenTime() == null?"0":listBean.getHappenTime());
                if (h10 != 0) {
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(TimeUtil.getTime(h10));
                }
                ((TextView)findViewById(R.id.item3AmountTextView)).setText(listBean == null || listBean.getBusinessNo() == null?"":listBean.getBusinessNo());

                break;
            case 11:
                viewFresh(true);
                ((TextView)findViewById(R.id.item2TitleTextView)).setText("退回时间: ");
                ((TextView)findViewById(R.id.item3TitleTextView)).setText("订 单 号 : ");

                long h11 = Long.parseLong(listBean == null || listBean.getHappenTime() == null?"0":listBean.getHappenTime());
                if (h11 != 0) {
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(TimeUtil.getTime(h11));
                }
                ((TextView)findViewById(R.id.item3AmountTextView)).setText(listBean == null || listBean.getBusinessNo() == null?"":listBean.getBusinessNo());

                break;
            default:
                // Any other type returns before the remark line, so no style is applied and that
                // row keeps its layout visibility.
                return;
        }
        // Reached only through a break, so types 1, 2, 3, 5, 6, 7, 10 and 11 end with the remark
        // row hidden.
        findViewById(R.id.remarkItemView).setVisibility(View.GONE);
    }

    /**
     * @param isIncome true-收入；false-支出
     */
    private void viewFresh(boolean isIncome){
        ((ImageView)findViewById(R.id.typeIconImageView)).setImageResource(isIncome?R.mipmap.icon_income:R.mipmap.icon_spending);
        ((TextView)findViewById(R.id.amountSymbolTextView)).setTextColor(isIncome?getResources().getColor(R.color.black):getResources().getColor(R.color.color_red));
        ((TextView)findViewById(R.id.amountTextView)).setTextColor(isIncome?getResources().getColor(R.color.black):getResources().getColor(R.color.color_red));
        ((TextView)findViewById(R.id.unitTextView)).setTextColor(isIncome?getResources().getColor(R.color.black):getResources().getColor(R.color.color_red));
        ((TextView)findViewById(R.id.amountSymbolTextView)).setText(isIncome?"+":"-");
    }

    /**
     * Fetches the full record by id, sending "0" when the record or its id is null; the page
     * changes only in onSuccess.
     */
    private void getDetail(){
        AppNetHelper.Companion.getInstance().walletDetail(listBean == null || listBean.getId() == null?"0":listBean.getId(), new ResultCallback<WorkerWalletDetailPageRequestBean.RecordBean.ListBean>() {
            @Override
            public void onSuccess(WorkerWalletDetailPageRequestBean.RecordBean.ListBean listBean) {
                // The parameter shadows the field, so the reads below use the fetched record, not
                // the one from the intent.
                if (listBean == null){
                    return;
                }
                // Every server-path type is styled as income, whatever the list record held.
                viewFresh(true);
                String rewardAmount = listBean.getRewardAmount() == null ?"0":listBean.getRewardAmount();
                // An empty or "0" reward hides the reward row; any other value is shown in item1
                // with the 元 suffix.
                if (rewardAmount.length() == 0 || Objects.equals(rewardAmount,"0")) {
                    findViewById(R.id.item1View).setVisibility(View.GONE);
                }else {
                    findViewById(R.id.item1View).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.item1AmountTextView)).setText(Util.changeF2Y(rewardAmount) + "元");
                }
                // The headline amount becomes the recharge amount, replacing the happenAmount that
                // initViews set.
                String rechargeAmount = listBean.getRechargeAmount() == null?"0":listBean.getRechargeAmount();
                ((TextView)findViewById(R.id.amountTextView)).setText(Util.changeF2Y(rechargeAmount));
                try {
                    // The total is recharge plus reward as ints, e.g. "1000" and "200" give "1200"
                    // before changeF2Y. An empty reward makes parseInt throw, so the total row
                    // stays unset and the headline keeps the recharge amount.
                    String sumStr = String.valueOf(Integer.parseInt(rechargeAmount) + Integer.parseInt(rewardAmount));
                    ((TextView)findViewById(R.id.item2AmountTextView)).setText(Util.changeF2Y(sumStr) + "元");
                    // A zero total falls back to happenAmount for both the headline and the total
                    // row.
                    if (Objects.equals(sumStr, "0")) {
                        String he = listBean.getHappenAmount() == null ? "0" : listBean.getHappenAmount();
                        ((TextView)findViewById(R.id.amountTextView)).setText(Util.changeF2Y(he));
                        ((TextView)findViewById(R.id.item2AmountTextView)).setText(Util.changeF2Y(he) + "元");
                    }
                } catch (Exception e) {
                    // Parse failures are only logged; rows already set keep their values.
                    e.printStackTrace();
                }

                // On this path the time goes in item3, not item2 as in the local branches; a null
                // or "0" time skips it.
                String ht = listBean.getHappenTime() == null?"0":listBean.getHappenTime();
                if (!Objects.equals(ht, "0")) {
                    ((TextView)findViewById(R.id.item3AmountTextView)).setText(TimeUtil.getTime(Long.parseLong(ht)));
                }
            }

            @Override
            public void onFail(@NotNull String e) {
                // a failed request leaves the page as it is
            }
        });
    }

}
