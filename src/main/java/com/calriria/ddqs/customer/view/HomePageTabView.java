/*
 * Draws the bottom tab bar with three items and reports the chosen position to a listener the host
 * sets. The home tab is always allowed. The order and mine tabs first need a login, and without
 * one the stored token, image and phone are cleared and LoginActivity starts. They then need an
 * agent membership, and without one a toast is shown. A tab that passes updates the highlight with
 * onTabItemClick and then notifies the listener. onTabItemClick is public so the host can redraw
 * the highlight without triggering the listener.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.LoginActivity;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnHomePageTabViewListener;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.utils.ToastHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * description 首页底部tab
 */
public final class HomePageTabView extends BaseKotlinRelativeLayout {
	public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
	
	public HomePageTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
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
		return R.layout.home_page_tab_view;
	}
	
	/**
	 * Text colours of the selected tab and of the other tabs.
	 */
	private int selectedTextColor = Color.parseColor("#000000");
	private int unselectedTextColor = Color.parseColor("#666666");
	
	@Override
	public void initListeners() {
		((LinearLayoutCompat) _$_findCachedViewById(R.id.tabHomeItemView)).setOnClickListener(view -> {
			// The highlight is redrawn before the listener runs; with no listener set, only the
			// highlight changes.
			onTabItemClick(0);
			// Reading the field once into a local keeps the null check and the call on the same
			// reference.
			final OnHomePageTabViewListener listener = onHomePageTabViewListener;
			if (null != listener) {
				listener.onTabItemChange(0);
			}
		});
		((LinearLayoutCompat) _$_findCachedViewById(R.id.tabOrderItemView)).setOnClickListener(view -> {
			responseClickByCheckWhetherLogin(1);
		});
		((LinearLayoutCompat) _$_findCachedViewById(R.id.tabMineItemView)).setOnClickListener(view -> {
			responseClickByCheckWhetherLogin(2);
		});
	}
	
	/**
	 * 当页面tab点击时，必须先判断登录，再判断是否加入代理，再去点击
	 */
	private void responseClickByCheckWhetherLogin(final int position) {
		//1 check login whether
		if (!checkWhetherLogin()) {
			// No highlight change or listener call, so the current tab stays while LoginActivity
			// opens.
			return;
		}
		//2 check join or not
		if (!PrefHelper.Companion.isJoinAgent()) {
			// A logged-in user who has not joined an agent gets only a toast; the tab does not
			// change.
			ToastHelper.Companion.showToastCustom(getMContext(),
					"请先联系服务商加入，才可继续操作！");
			return;
		}
		
		onTabItemClick(position);
		final OnHomePageTabViewListener listener = onHomePageTabViewListener;
		if (null != listener) {
			listener.onTabItemChange(position);
		}
	}
	
	/**
	 * 检查是否登陆，如果未登陆，则跳转到登陆页
	 * @return 是否登陆
	 */
	private boolean checkWhetherLogin() {
		if (PrefHelper.Companion.isLogin()) {
			return true;
		}
		//未登陆
		goLogin();
		return false;
	}
	
	/**
	 * 清除登录信息并跳转到登录页
	 */
	private void goLogin() {
		// The token is cleared and the stored image and phone are set to null before the login
		// screen starts, so a later user header refresh reads no old values.
		BaseRuntimeData.Companion.getInstance().clearToken();
		
		PrefHelper.Companion.setUserImage(null);
		PrefHelper.Companion.setUserPhone(null);
		
		Intent intent = new Intent(getContext(), LoginActivity.class);
		getContext().startActivity(intent);
	}
	
	/**
	 * Each of the three tabs compares its own index with position to choose the _s or _n icon and
	 * the selected or unselected colour; position 1 marks only the order tab, and a position
	 * outside 0 to 2 leaves all three unselected.
	 */
	public final void onTabItemClick(final int position) {
		((ImageView) _$_findCachedViewById(R.id.tabHomeImageView)).setImageResource(0 == position
				? R.mipmap.tab_home_s : R.mipmap.tab_home_n);
		((ImageView) _$_findCachedViewById(R.id.tabOrderImageView)).setImageResource(1 == position
				? R.mipmap.tab_order_s : R.mipmap.tab_order_n);
		((ImageView) _$_findCachedViewById(R.id.tabMineImageView)).setImageResource(2 == position
				? R.mipmap.tab_mine_s : R.mipmap.tab_mine_n);
		((TextView) _$_findCachedViewById(R.id.tabHomeTextView)).setTextColor(0 == position ? selectedTextColor : unselectedTextColor);
		((TextView) _$_findCachedViewById(R.id.tabOrderTextView)).setTextColor(1 == position ? selectedTextColor : unselectedTextColor);
		((TextView) _$_findCachedViewById(R.id.tabMineTextView)).setTextColor(2 == position ? selectedTextColor : unselectedTextColor);
	}
	
	/**
	 * Stays null until the host calls the setter, and every notify site checks for null first.
	 */
	private OnHomePageTabViewListener onHomePageTabViewListener = null;
	
	public final void setOnHomePageTabViewListener(OnHomePageTabViewListener onHomePageTabViewListener) {
		this.onHomePageTabViewListener = onHomePageTabViewListener;
	}
}
