/*
 * Builds the mine page: eight drawer rows get fixed item types, an agent row shows the stored
 * service name and opens SwitchAgentActivity with isFromLogin set to false, and the personal info
 * area opens PersonalDataActivity. The service name is set once in initViews. The avatar, phone
 * and agent row visibility are read again from PrefHelper on each pageFreshData call.
 * HomeContainerView makes that call every time this page is selected, so those values follow the
 * latest stored user data.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.PersonalDataActivity;
import com.calriria.ddqs.customer.activity.SwitchAgentActivity;
import com.calriria.ddqs.customer.base.BasePaperView;
import com.calriria.ddqs.customer.glide.GlideHelper;
import com.calriria.ddqs.customer.main.drawer.LeftDrawerItemType;
import com.calriria.ddqs.customer.main.drawer.LeftDrawerItemView;
import com.calriria.ddqs.customer.utils.PrefHelper;
import prefs.SharedPrefsHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * description 首页 index=2页面
 * 我的 view ，登录过后的外层view
 */
public final class HomeMineView extends BasePaperView {
	public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
	
	public HomeMineView(@NonNull final Context context) {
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
		return R.layout.home_mine_view;
	}
	
	@Override
	public void initViews() {
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView1)).setItemType(LeftDrawerItemType.MyOrder.getType());
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView2)).setItemType(LeftDrawerItemType.MyWallet.getType());
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView3)).setItemType(LeftDrawerItemType.InviteCode.getType());
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView4)).setItemType(LeftDrawerItemType.Partner.getType());
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView5)).setItemType(LeftDrawerItemType.DefaultAddress.getType());
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView6)).setItemType(LeftDrawerItemType.CustomService.getType());
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView7)).setItemType(LeftDrawerItemType.Setting.getType());
		((LeftDrawerItemView) _$_findCachedViewById(R.id.leftDrawerItemView8)).setItemType(LeftDrawerItemType.ContactBusinessesManager.getType());
		((TextView) _$_findCachedViewById(R.id.tv_agent_name)).setText((CharSequence) SharedPrefsHelper.get("", "ServiceName"));
		((RelativeLayout) _$_findCachedViewById(R.id.rl_agent)).setOnClickListener(view -> {
			Intent intent = new Intent(getContext(), SwitchAgentActivity.class);
			intent.putExtra("isFromLogin", false);
			getContext().startActivity(intent);
		});
	}
	
	@Override
	public void initListeners() {
		((LinearLayoutCompat) _$_findCachedViewById(R.id.personalInfoView)).setOnClickListener(view -> {
			getContext().startActivity(new Intent(getContext(), PersonalDataActivity.class));
		});
	}
	
	@Override
	public void pageFreshData() {
		// Only the user header is reloaded here; the drawer rows and the agent name stay as
		// initViews set them.
		onUserInfoFresh();
	}
	
	private void onUserInfoFresh() {
		final String imageUrl = PrefHelper.Companion.getUserImage();
		final String phone = PrefHelper.Companion.getUserPhone();
		// Loads the stored image URL into userImage with the default head image resource passed
		// along; the phone text is replaced on every refresh, including with null.
		GlideHelper.display((ImageView) _$_findCachedViewById(R.id.userImage), imageUrl, 30, R.mipmap.saas_icon_def_head_img);
		((TextView) _$_findCachedViewById(R.id.userPhoneTextView)).setText(phone);
		
		// Only the exact string "1" hides the agent row; any other value shows it, and a null
		// value also shows it because "1".equals(null) is false.
		if ("1".equals(PrefHelper.Companion.getIsSubAccount())) {
			((RelativeLayout) _$_findCachedViewById(R.id.rl_agent)).setVisibility(View.GONE);
		} else {
			((RelativeLayout) _$_findCachedViewById(R.id.rl_agent)).setVisibility(View.VISIBLE);
		}
		
	}
}
