/*
 * Builds the orders page: three HistoricalOrderPageView children for the statuses "UNDERWAY",
 * "RECEIVED" and "CANCELED" sit in a ViewPager linked to an XTabLayout, titled in the same order.
 * Only the ongoing child gets a count listener, and its counts reach the badge through mHandler on
 * the main looper. Tab selection refreshes the chosen child. It then restores week period data for
 * the completed and cancelled tabs, or reloads data for the ongoing tab. The ongoing tab is also
 * loaded once at the end of initViews.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.OrdersSearchListActivity;
import com.calriria.ddqs.customer.base.BasePagerAdapter;
import com.calriria.ddqs.customer.base.BasePaperView;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.listener.OnOrdersGetForOnGoingOrdersListener;
import com.calriria.ddqs.customer.listener.OnXTabSelectedListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * description 首页 index=1页面
 * 我的订单 view ，登录过后的内行view
 */
public final class HomeOrderView extends BasePaperView {
	public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
	/**
	 * Child pages, indexed to match tab positions 0, 1 and 2.
	 */
	private ArrayList<BasePaperView> list = new ArrayList<>();
	/**
	 * Tab titles, filled in the same order as list so each title labels its child.
	 */
	private ArrayList<String> titleList = new ArrayList<String>();
	
	public HomeOrderView(@NonNull final Context context) {
		super(context);
	}
	
	@Override
	public void _$_clearFindViewByIdCache() {
		_$_findViewCache.clear();
	}
	
	/**
	 * 按 id 查找子 view，并缓存查找结果
	 */
	@Override
	public View _$_findCachedViewById(final int id) {
		final Map<Integer, View> map = _$_findViewCache;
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
		return R.layout.home_order_view;
	}
	
	@Override
	public void initViews() {
		((CommonTitleView) _$_findCachedViewById(R.id.commonTitleView)).setTitle(getContext().getString(R.string.orders));
		((CommonTitleView) _$_findCachedViewById(R.id.commonTitleView)).setLeftBtnVisibility(false);
		titleList.add(getContext().getString(R.string.ordering));
		titleList.add(getContext().getString(R.string.orders_completed));
		titleList.add(getContext().getString(R.string.orders_Cancelled));
		// Only this child takes a listener, so the badge reflects ongoing orders alone.
		list.add(new HistoricalOrderPageView(getContext(), "UNDERWAY", new OnOrdersGetForOnGoingOrdersListener() {
			@Override
			public void onGet(final int orders) {
				// Posting to a Handler on the main looper makes updateOngoingCount touch the views
				// on the UI thread even when onGet is called from another thread.
				mHandler.post(() -> updateOngoingCount(orders));
			}
		}));
		list.add(new HistoricalOrderPageView(getContext(), "RECEIVED"));
		list.add(new HistoricalOrderPageView(getContext(), "CANCELED"));
		
		((XTabLayout) _$_findCachedViewById(R.id.tabLayout)).setxTabDisplayNum(3);
		final BasePagerAdapter adapter = new BasePagerAdapter(list, titleList);
		((ViewPager) _$_findCachedViewById(R.id.viewPager)).setAdapter(adapter);
		((XTabLayout) _$_findCachedViewById(R.id.tabLayout)).setupWithViewPager((ViewPager) _$_findCachedViewById(R.id.viewPager));
		((XTabLayout) _$_findCachedViewById(R.id.tabLayout)).setOnTabSelectedListener(new OnXTabSelectedListener() {
			@Override
			public void onTabSelected(final XTabLayout.Tab tab) {
				assert tab != null;
				final int position = tab.getPosition();
				((ViewPager) _$_findCachedViewById(R.id.viewPager)).setCurrentItem(position);
				list.get(position).refresh();
				// Positions 1 and 2 restore week period data after refresh; position 0 reloads its
				// data; any other position gets refresh only.
				if (1 == position || 2 == position) {
					//已完成或已取消
					//恢复周期查询
					list.get(position).restoreWeekPeriodData();
				} else if (0 == position) {
					//进行中
					list.get(position).pageFreshData();
				}
			}
		});
		
		// Loads the ongoing tab during setup with the same refresh and pageFreshData pair that
		// selecting tab 0 runs.
		list.get(0).refresh();
		list.get(0).pageFreshData();
	}
	
	/** Shows the ongoing-orders count on the badge (also run by app.core.DispatchRunnable kind 2). */
	public void updateOngoingCount(final int orders) {
		((TextView) _$_findCachedViewById(R.id.onGoingOrdersCountTextView)).setText(String.valueOf(orders));
		((TextView) _$_findCachedViewById(R.id.onGoingOrdersCountTextView)).setVisibility(0 == orders
				? View.INVISIBLE : View.VISIBLE);
	}
	
	final Handler mHandler = new Handler(Looper.getMainLooper());
	
	@Override
	public void initListeners() {
		((ImageView) _$_findCachedViewById(R.id.searchBtnImageView)).setOnClickListener(view -> {
			getContext().startActivity(new Intent(getContext(), OrdersSearchListActivity.class));
		});
	}
}
