/*
 * Hosts the home, orders and mine pages in a NoScrollViewPager whose swiping is turned off, so the
 * page changes only through setCurrentItem, driven by the bottom HomePageTabView listener or by
 * toHomeTabView. Selecting a page runs refresh and then pageFreshData on that page. Location
 * refresh, the lifecycle callbacks and the login check are forwarded to the page at index 0 only.
 * These forwarding methods read list.get(0), so they need initViews to have filled the list first;
 * on an empty list they throw IndexOutOfBoundsException.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.base.BasePagerAdapter;
import com.calriria.ddqs.customer.base.BasePaperView;
import com.calriria.ddqs.customer.listener.OnHomePageTabViewListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * description 主页容器view
 * @see HomePageView
 * @see HomeOrderView
 * @see HomeMineView
 */
public final class HomeContainerView extends BaseKotlinRelativeLayout {
	public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
	
	public HomeContainerView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Java runs the field initializers once super returns, so list and _$_findViewCache
		// already exist for anything init triggers.
		init();
	}
	
	private final ArrayList<BasePaperView> list = new ArrayList<>();
	
	@Override
	public void _$_clearFindViewByIdCache() {
		_$_findViewCache.clear();
	}
	
	/**
	 * 按 id 查找子 view，并缓存查找结果
	 */
	@Override
	public View _$_findCachedViewById(final int id) {
		// A hit returns the stored view; a miss falls back to findViewById and stores only
		// non-null results, so an absent id is searched again on every call.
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
		return R.layout.home_container_view;
	}
	
	@Override
	public void initViews() {
		// The order sets the indexes the tab positions map to: 0 home, 1 orders, 2 mine, matching
		// the positions HomePageTabView passes to onTabItemChange.
		list.add(new HomePageView(this.getContext()));
		list.add(new HomeOrderView(this.getContext()));
		list.add(new HomeMineView(this.getContext()));
		final BasePagerAdapter adapter = new BasePagerAdapter(list);
		((NoScrollViewPager) _$_findCachedViewById(R.id.viewPager)).setScrollable(false);
		((NoScrollViewPager) _$_findCachedViewById(R.id.viewPager)).setAdapter(adapter);
		((NoScrollViewPager) _$_findCachedViewById(R.id.viewPager)).addOnPageChangeListener(new OnIPageChangeListener() {
			@Override
			public void onPageSelected(final int position) {
				// refresh runs before pageFreshData, the same pair HomeOrderView uses for its own
				// first tab.
				list.get(position).refresh();
				list.get(position).pageFreshData();
			}
		});
	}
	
	@Override
	public void initListeners() {
		((HomePageTabView) _$_findCachedViewById(R.id.homePageTabView)).setOnHomePageTabViewListener(new OnHomePageTabViewListener() {
			@Override
			public void onTabItemChange(final int type) {
				((NoScrollViewPager) _$_findCachedViewById(R.id.viewPager)).setCurrentItem(type);
			}
		});
	}
	
	/**
	 * 刷新首页的定位
	 */
	public final void freshLocation() {
		list.get(0).freshLocation();
	}
	
	public final void onResume() {
		list.get(0).onResume();
	}
	
	public final void onPause() {
		list.get(0).onPause();
	}
	
	public final void onDestroy() {
		list.get(0).onDestroy();
	}
	
	public final void onCreate(final Bundle savedInstanceState) {
		list.get(0).onCreate(savedInstanceState);
	}
	
	public final void onSaveInstanceState(@NonNull final Bundle outState) {
		list.get(0).onSaveInstanceState(outState);
	}
	
	/**
	 * 检查登陆态
	 */
	public final boolean whetherLogin() {
		// Asks the home page, not the container, whether the user is logged in; when false, both
		// the pager and the tab highlight are sent back to index 0.
		final boolean whetherLogin = list.get(0).whetherLogin();
		if (!whetherLogin) {
			//未登陆状态
			toHomeTabView();
		}
		return whetherLogin;
	}
	
	/**
	 * Moves the pager and redraws the tab highlight together; onTabItemClick only changes icons
	 * and colours and does not call the listener, so this does not loop back through
	 * onTabItemChange.
	 */
	public final void toHomeTabView() {
		((NoScrollViewPager) _$_findCachedViewById(R.id.viewPager)).setCurrentItem(0);
		((HomePageTabView) _$_findCachedViewById(R.id.homePageTabView)).onTabItemClick(0);
	}
}
