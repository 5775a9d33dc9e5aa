/*
 * Home-page card where the user picks a sender or receiver address, either through an address edit
 * page or an address book, and is then taken to the same-city order page. Tapping a row or book
 * button opens a picker whose OnAddressListener callback passes the picked address to
 * onJump2OrderPage, with a flag for which side it is. That method serializes the address to JSON
 * in the Intent extras and, for a receiver, may add the saved default address as sender. Each time
 * the window gains focus, the book buttons and arrow icons are swapped to match the login state.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.SameCityPlaceOrderNewActivity;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.bean.SameCityOrderFrom;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.address.OnAddressListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;

import json.JsonHelper;

/**
 * 首页地址选择卡片
 *  */
public final class MainPageAddressView extends BaseKotlinRelativeLayout {

    /**
     * Starting value for editing the sender address. setFromAddress sets it, and a null value
     * makes editing start from a new LocalAddressInfo.
     */
    private LocalAddressInfo fromAddress;
    /**
     * Starting value for editing the receiver address. When null, editing starts from a new
     * LocalAddressInfo.
     */
    private LocalAddressInfo toAddress;

    /**
     * Both constructors end in init(), so the same setup runs whether the view is built in code or
     * inflated from XML, which uses the (Context, AttributeSet) form.
     */
    public MainPageAddressView(Context context) {
        super(context);
        init();
    }

    public MainPageAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 根据是否登录刷新界面
     */
    private void freshViewByWhetherLogin() {
        // Logged-in users get the address-book buttons with the arrows hidden, and logged-out
        // users get only the arrows, so the book can be opened only after login.
        boolean isLogin = PrefHelper.Companion.isLogin();
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.fromAddressBookBtn)).setVisibility(isLogin ? VISIBLE : GONE);
        ((ImageView) _$_findCachedViewById(R.id.fromAddressArrowImageView)).setVisibility(isLogin ? GONE : VISIBLE);
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.toAddressBookBtn)).setVisibility(isLogin ? VISIBLE : GONE);
        ((ImageView) _$_findCachedViewById(R.id.toAddressArrowImageView)).setVisibility(isLogin ? GONE : VISIBLE);
    }

    /**
     * 看看有没有设置默认地址
     */
    private boolean hasDefaultAddress() {
        // True only when logged in and the saved location is longer than 5 characters. For
        // example, a 5-character location gives false and a 6-character one gives true.
        // TextUtils.isEmpty treats null as empty, so a null location gives false.
        String address = PrefHelper.Companion.getDefaultAddress().getLocation();
        return PrefHelper.Companion.isLogin() && !TextUtils.isEmpty(address) &&
                ((address != null ? address.length() : 0) > 5);
    }

    /**
     * 去编辑发货地址
     **/
    private void editFromAddress() {
        // The edit page opens with the sender selection code, and its result is sent on as a
        // sender address.
        LocalAddressInfo addressInfo = fromAddress!=null?fromAddress:new LocalAddressInfo();
        if (addressInfo != null) {
            PageEnterHelper.Companion.toAddressEditPage(
                    getContext(),
                    AddressFrom.SelectFromAddress.getFrom(),
                    addressInfo,
                    new OnAddressListener() {

                        @Override
                        public void onAddressGet(LocalAddressInfo newAddressInfo) {
                            // true routes the edited address into fromAddressJson.
                            onJump2OrderPage(newAddressInfo,true);
                        }
                    });
        }
    }

    /**
     * 去编辑收货地址
     **/
    private void editToAddress() {
        // Same as sender editing, but with the receiver selection code and result.
        LocalAddressInfo addressInfo =toAddress!=null?toAddress: new LocalAddressInfo();
        if (addressInfo != null) {
            PageEnterHelper.Companion.toAddressEditPage(
                    getContext(),
                    AddressFrom.SelectToAddress.getFrom(),
                    addressInfo,
                    new OnAddressListener() {
                        @Override
                        public void onAddressGet(LocalAddressInfo newAddressInfo) {
                            // false routes the address into toAddressJson and may add the default
                            // sender.
                            onJump2OrderPage(newAddressInfo,false);
                        }
                    });
        }
    }

    /**
     * 打开收货地址簿
     **/
    private void openToAddressBook() {
        // The address book gets no starting address, only the selection code telling it which side
        // is being picked.
        PageEnterHelper.Companion.toAddressBookPage(this.getContext(), AddressFrom.SelectToAddress.getFrom(), new OnAddressListener() {
            @Override
            public void onAddressGet(LocalAddressInfo newAddressInfo) {
                onJump2OrderPage(newAddressInfo,false);
            }
        });
    }

    /**
     * 打开发货地址簿
     **/
    private void openFromAddressBook() {
        PageEnterHelper.Companion.toAddressBookPage(this.getContext(), AddressFrom.SelectFromAddress.getFrom(), new OnAddressListener() {
            @Override
            public void onAddressGet(LocalAddressInfo newAddressInfo) {
                onJump2OrderPage(newAddressInfo,true);
            }
        });
    }

    /**
     * 跳转到下单界面
     */
    void onJump2OrderPage(LocalAddressInfo addressInfo, boolean isFromAddress) {
        //跳转到下单页
        Intent intent = new Intent(getContext(), SameCityPlaceOrderNewActivity.class);

        // A sender pick fills only the sender side. A receiver pick always sets toAddressJson, and
        // if hasDefaultAddress() is true it also fills the sender from the saved default and uses
        // the both-sides code. For example, a logged-in user with a 10-character default location
        // who picks a receiver gets an Intent carrying both JSON extras.
        if (isFromAddress) {
            intent.putExtra("from", SameCityOrderFrom.From_FromAddress.getFrom());
            intent.putExtra("fromAddressJson", JsonHelper.toJson(addressInfo));
        } else {
            intent.putExtra("toAddressJson", JsonHelper.toJson(addressInfo));
            if (!hasDefaultAddress()) {
                intent.putExtra("from", SameCityOrderFrom.From_ToAddress.getFrom());
            } else {
                intent.putExtra("from", SameCityOrderFrom.From_FromAndToAddress.getFrom());
                intent.putExtra("fromAddressJson", JsonHelper.toJson(PrefHelper.Companion.getDefaultAddress()));
            }
        }
        getContext().startActivity(intent);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.main_page_address_view;
    }

    /**
     * Each row opens the edit page and each book button opens the address book, for the side it
     * belongs to.
     */
    @Override
    public void initListeners() {
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.fromAddressItemView)).setOnClickListener(view -> editFromAddress());
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.toAddressItemView)).setOnClickListener(view -> editToAddress());
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.fromAddressBookBtn)).setOnClickListener(view -> openFromAddressBook());
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.toAddressBookBtn)).setOnClickListener(view -> openToAddressBook());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Refreshing only on gaining focus makes the buttons follow the login state after the user
        // comes back from another screen, such as the login page.
        if (hasWindowFocus) {
            freshViewByWhetherLogin();
        }
    }

    /**
     * The field is stored even when null, which resets the edit starting point, but the shown text
     * is then left as it was.
     */
    public void setFromAddress(LocalAddressInfo addressInfo){
        fromAddress = addressInfo;
        if(addressInfo == null)return;

        ((TextView) _$_findCachedViewById(R.id.fromAddressTextView)).setText(LocalAddressInfo.Companion.getUserAddress(addressInfo));
        ((NameAndPhoneView) _$_findCachedViewById(R.id.fromNameAndPhoneView)).
                setNameAndPhone(addressInfo.getAddress() != null?addressInfo.getAddress():"", "");
    }
}
