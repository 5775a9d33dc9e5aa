/*
 * An entry of the "mine" page that holds one LeftDrawerItemType. setItemType resolves the type
 * from its code and shows its title. A tap on the view goes to open, which dispatches through
 * PageEnterHelper to the page for that type. Most types open an activity by class; the
 * default-address and customer-service types use their own helper methods.
 */
package com.calriria.ddqs.customer.main.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.ContactBusinessesManagerActivity;
import com.calriria.ddqs.customer.activity.HistoricalOrdersActivity;
import com.calriria.ddqs.customer.activity.InvitationNewActivity;
import com.calriria.ddqs.customer.activity.MyWalletActivity;
import com.calriria.ddqs.customer.activity.SettingActivity;
import com.calriria.ddqs.customer.activity.ThirdPlatformAutoOrderActivity;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.utils.PageEnterHelper;

/**
 * One entry of the "mine" page: its title, and a tap opens the page of its type.
 */
public class LeftDrawerItemView extends BaseKotlinRelativeLayout {
    private LeftDrawerItemType itemType;

    public LeftDrawerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.left_drawer_item_view;
    }

    @Override
    public void initListeners() {
        // A tap before setItemType, or after setItemType with an unknown code, reaches open but
        // does nothing there.
        setOnClickListener(view -> open());
    }

    public void setItemType(int type) {
        // An unknown code leaves itemType null and sets an empty title, so the entry shows blank
        // and ignores taps.
        itemType = LeftDrawerItemType.of(type);
        ((TextView) findViewById(R.id.itemTitleTextView)).setText(itemType == null ? "" : itemType.getTitle());
    }

    private void open() {
        if (itemType == null) return;
        Context context = getContext();
        PageEnterHelper.Companion pages = PageEnterHelper.Companion;
        // There is no default case, so an enum value with no case here does nothing when tapped.
        switch (itemType) {
            case MyOrder:
                pages.goTo(context, HistoricalOrdersActivity.class);
                break;
            case MyWallet:
                pages.goTo(context, MyWalletActivity.class);
                break;
            case InviteCode:
                pages.goTo(context, InvitationNewActivity.class);
                break;
            case Partner:
                pages.goTo(context, ThirdPlatformAutoOrderActivity.class);
                break;
            case DefaultAddress:
                // The address page is opened with the SetDefaultAddress source value rather than
                // by activity class.
                pages.toAddressEditPage(context, AddressFrom.SetDefaultAddress.getFrom());
                break;
            case CustomService:
                pages.toContactServicePage(context);
                break;
            case Setting:
                pages.goTo(context, SettingActivity.class);
                break;
            case ContactBusinessesManager:
                pages.goTo(context, ContactBusinessesManagerActivity.class);
                break;
        }
    }
}
