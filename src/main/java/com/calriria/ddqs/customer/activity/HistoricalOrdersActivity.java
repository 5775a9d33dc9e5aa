/*
 * Builds an orders screen with three tabs (ongoing, completed and cancelled), each backed by a
 * HistoricalOrdersSameCityFragment created with a status string and shown in a ViewPager linked to
 * an XTabLayout. The ongoing fragment reports its order count through a listener, and that count
 * is posted to the main thread to update a badge view. Selecting a tab moves the pager and then
 * asks that tab's fragment to reload: refreshData for the ongoing tab, restoreWeekPeriodData for
 * the other two. The two click handlers open the order creation screen or the order search screen.
 */
package com.calriria.ddqs.customer.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.fragment.HistoricalOrdersSameCityFragment;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.databinding.ActivityHistoricalOrdersBinding;
import com.calriria.ddqs.customer.listener.OnOrdersGetForOnGoingOrdersListener;
import com.calriria.ddqs.customer.listener.OnXTabSelectedListener;
import com.calriria.ddqs.customer.view.MyFragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout.Tab;

import java.util.ArrayList;
import java.util.List;

/*
 * 历史订单
 * 用于展示各种订单(进行中、已完成、已取消)的订单列表
 * */
public class HistoricalOrdersActivity extends ProductBaseActivity<ActivityHistoricalOrdersBinding> {
    /**
     * Bound to the main looper, so the count listener can update views whatever thread calls
     * onGet.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    private List<HistoricalOrdersSameCityFragment> fragmentList;
    private List<String> titleList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_historical_orders;
    }

    @Override
    public void loadData() {
        super.loadData();

        bindingView.commonTitleView.setTitle(getString(R.string.orders));

        if (null == fragmentList) {
            fragmentList = new ArrayList<>();
        }

        if (null == titleList) {
            titleList = new ArrayList<>();
        }

        // Titles are added in the same order as the fragments below, so index 0 is ongoing, 1 is
        // completed and 2 is cancelled. The tab listener depends on these positions.
        titleList.add(getString(R.string.ordering));
        titleList.add(getString(R.string.orders_completed));
        titleList.add(getString(R.string.orders_Cancelled));

        fragmentList.add(new HistoricalOrdersSameCityFragment("UNDERWAY", new OnOrdersGetForOnGoingOrdersListener() {
            @Override
            public void onGet(int count) {
                mHandler.post(() -> updateOnGoingCount(count));
            }

            private void updateOnGoingCount(int count) {
                bindingView.onGoingOrdersCountTextView.setText(String.valueOf(count));
                // A count of 0 hides the badge but keeps its layout space, and a count of 3 shows
                // "3".
                bindingView.onGoingOrdersCountTextView.setVisibility(0 == count ? View.INVISIBLE : View.VISIBLE);
            }
        }));
        fragmentList.add(new HistoricalOrdersSameCityFragment("RECEIVED"));
        fragmentList.add(new HistoricalOrdersSameCityFragment("CANCELED"));

        // Matches the three fragments added above.
        bindingView.tabLayout.setxTabDisplayNum(3);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        bindingView.viewPager.setAdapter(adapter);
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);

        bindingView.tabLayout.setOnTabSelectedListener(new OnXTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                int position = tab.getPosition();
                // The pager is moved first, so the chosen fragment is current when the reload
                // below runs. Positions other than 0, 1 and 2 trigger no reload.
                bindingView.viewPager.setCurrentItem(position);

                if (1 == position || 2 == position) {
                    fragmentList.get(position).restoreWeekPeriodData();
                } else if (0 == position) {
                    fragmentList.get(position).refreshData();
                }
            }
        });
    }

    public void onGotoAddOrderClick(final View v) {
        goTo(MainActivity.class);
    }

    /**
     * 跳转至【订单搜索列表】页(搜索)
     */
    public void onSearchClick(View view) {
        goTo(OrdersSearchListActivity.class);
    }
}
