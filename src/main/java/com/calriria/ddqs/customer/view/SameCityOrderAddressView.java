/*
 * A same-city order panel with one sender and one recipient address slot, each showing an address
 * line plus name and phone. Tapping a slot opens the address edit page and the address book button
 * opens the address book; both hand the chosen address back through an OnAddressListener into
 * setFromAddress or setToAddress. Those setters store the address, refresh the row, and then
 * notify the two optional listeners: first whether both addresses are present, then which side
 * changed. On regaining window focus, the address book buttons are shown or hidden according to
 * the stored login state.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.listener.OnValidAddressGroupListener;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.address.OnAddressListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;

/**
 * Holds the two chosen addresses, which are null until set, and the listeners that are told about
 * each non-null update.
 */
public final class SameCityOrderAddressView extends BaseKotlinRelativeLayout {
    private LocalAddressInfo toAddress;
    private LocalAddressInfo fromAddress;
    private OnValidAddressGroupListener onValidAddressGroupListener;
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;

    // Address book buttons are shown only to logged-in users; the arrows take their place otherwise
    private void freshViewByWhetherLogin() {
        boolean hasLogin = PrefHelper.Companion.isLogin();
        ((LinearLayoutCompat)_$_findCachedViewById(R.id.openFromAddressBookBtn)).setVisibility(hasLogin ? View.VISIBLE : View.GONE);
        ((ImageView)_$_findCachedViewById(R.id.fromAddressArrowImageView)).setVisibility(hasLogin ? View.GONE : View.VISIBLE);
        ((LinearLayoutCompat)_$_findCachedViewById(R.id.openToAddressBookBtn)).setVisibility(hasLogin ? View.VISIBLE : View.GONE);
        ((ImageView)_$_findCachedViewById(R.id.toAddressArrowImageView)).setVisibility(hasLogin ? View.GONE : View.VISIBLE);
    }
    
    /**
     * True only when both sides are set; for example, after setFromAddress(a) with no recipient
     * yet it is false, and a later setToAddress(b) makes it true.
     */
    private boolean hasValidAddress() {
        return fromAddress != null && toAddress != null;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_order_address_view;
    }

    @Override
    public void initViews() {
        ((NameAndPhoneView) _$_findCachedViewById(R.id.fromNameAndPhoneView)).setHint("请填写寄件人信息");
    }

    @Override
    public void initListeners() {
        ((LinearLayoutCompat)_$_findCachedViewById(R.id.formAddressItemView)).setOnClickListener(v -> editFromAddress(this, v));
        ((LinearLayoutCompat)_$_findCachedViewById(R.id.toAddressItemView)).setOnClickListener(v -> editToAddress(this,v));
        ((LinearLayoutCompat)_$_findCachedViewById(R.id.openFromAddressBookBtn)).setOnClickListener(v -> openFromAddressBook(this, v));
        ((LinearLayoutCompat)_$_findCachedViewById(R.id.openToAddressBookBtn)).setOnClickListener(v -> openToAddressBook(this,v));
    }

    /**
     * Re-checks login only when focus is gained, such as on returning from the login page, so the
     * address book buttons match the current session.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus){
            freshViewByWhetherLogin();
        }
    }

    public final void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
    }

    public final void setOnValidAddressGroupListener(OnValidAddressGroupListener onValidAddressGroupListener) {
        this.onValidAddressGroupListener = onValidAddressGroupListener;
    }

    /**
     * A null clears the stored sender but returns before touching the shown text or notifying
     * listeners, so the row keeps its old content. Otherwise the valid-group callback runs before
     * onFromAddressFresh, so a panel listener reacting to the fresh address can rely on the
     * validity state having already been reported.
     */
    public final void setFromAddress(LocalAddressInfo fromAddress){
        this.fromAddress = fromAddress;
        if (fromAddress == null){
            return;
        }
        ((TextView)_$_findCachedViewById(R.id.fromAddressTextView)).setText(LocalAddressInfo.Companion.getUserAddress(fromAddress));
        ((NameAndPhoneView)_$_findCachedViewById(R.id.fromNameAndPhoneView)).setNameAndPhone(fromAddress.getName(),fromAddress.getPhone());
        if (onValidAddressGroupListener != null){
            onValidAddressGroupListener.onHasValidAddressGroup(hasValidAddress());
        }
        if (onSameCityOrderPanelViewListener != null){
            onSameCityOrderPanelViewListener.onFromAddressFresh(fromAddress);
        }
    }
    
    /**
     * Same flow as setFromAddress, applied to the recipient row and reported through
     * onToAddressFresh.
     */
    public final void setToAddress(LocalAddressInfo toAddress){
        this.toAddress = toAddress;
        if (toAddress == null){
            return;
        }
        ((TextView)_$_findCachedViewById(R.id.toAddressTextView)).setText(LocalAddressInfo.Companion.getUserAddress(toAddress));
        ((NameAndPhoneView)_$_findCachedViewById(R.id.toAddressNameAndPhoneView)).setNameAndPhone(toAddress.getName(),toAddress.getPhone());
        if (onValidAddressGroupListener != null){
            onValidAddressGroupListener.onHasValidAddressGroup(hasValidAddress());
        }
        if (onSameCityOrderPanelViewListener != null){
            onSameCityOrderPanelViewListener.onToAddressFresh(toAddress);
        }
    }

    /**
     * Opens the edit page pre-filled with the current sender, or with a new empty LocalAddressInfo
     * when none is chosen yet; the edited result comes back through setFromAddress.
     */
    private static final void editFromAddress(SameCityOrderAddressView addressView, View view) {
        LocalAddressInfo address = addressView.fromAddress;
        if (address ==null){
            address  = new LocalAddressInfo();
        }
        if(address == null){
            return;
        }

        PageEnterHelper.Companion.toAddressEditPage(
                addressView.getContext(),
                AddressFrom.SelectFromAddress.getFrom(),
                address,
                new OnAddressListener() {
                    @Override
                    public void onAddressGet(LocalAddressInfo newAddressInfo) {
                        addressView.setFromAddress(newAddressInfo);
                    }
                });

    }

    /**
     * The address book page is tagged with the sender origin, and whatever address it returns
     * replaces the current sender.
     */
    private static final void openFromAddressBook(SameCityOrderAddressView addressView, View view) {
        PageEnterHelper.Companion.toAddressBookPage(
                addressView.getContext(),
                AddressFrom.SelectFromAddress.getFrom(),
                new OnAddressListener() {
                    @Override
                    public void onAddressGet(LocalAddressInfo newAddressInfo) {
                        addressView.setFromAddress(newAddressInfo);
                    }
                });
    }

    /**
     * Recipient counterpart of editFromAddress, tagged with the recipient origin and routed back
     * into setToAddress.
     */
    private static final void editToAddress(SameCityOrderAddressView addressView, View view) {
        LocalAddressInfo address = addressView.toAddress;
        if (address ==null){
            address  = new LocalAddressInfo();
        }
        if(address == null){
            return;
        }

        PageEnterHelper.Companion.toAddressEditPage(
                addressView.getContext(),
                AddressFrom.SelectToAddress.getFrom(),
                address,
                new OnAddressListener() {
                    @Override
                    public void onAddressGet(LocalAddressInfo newAddressInfo) {
                        addressView.setToAddress(newAddressInfo);
                    }
                });

    }

    /**
     * Recipient counterpart of openFromAddressBook.
     */
    private static final void openToAddressBook(SameCityOrderAddressView addressView, View view) {
        PageEnterHelper.Companion.toAddressBookPage(
                addressView.getContext(),
                AddressFrom.SelectToAddress.getFrom(),
                new OnAddressListener() {
                    @Override
                    public void onAddressGet(LocalAddressInfo newAddressInfo) {
                        addressView.setToAddress(newAddressInfo);
                    }
                });
    }

    /**
     * Both constructors finish with the base class init() so that inflation and code-created
     * instances are set up the same way.
     */
    public SameCityOrderAddressView(Context context) {
        super(context);
        init();
    }

    public SameCityOrderAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
