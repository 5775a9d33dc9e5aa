/*
 * Builds two address lists, pickup and receiving, in a view pager and keeps them in step with the
 * server. loadData inflates both pages and picks the starting tab from the "from" extra, and
 * onResume fetches both lists. Each answer fills the page stored in pages at index type minus one.
 * A row tap hands the address to the listener waiting in AddressListenConfig and closes the page,
 * while delete and set-default go to the server through ListChangeCallback, which reloads only the
 * list they changed.
 */
package com.calriria.ddqs.customer.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BasePagerAdapter;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.bean.AddressListenConfig;
import com.calriria.ddqs.customer.databinding.ActivityAddressBookBinding;
import com.calriria.ddqs.customer.databinding.AddressBookFragmentBinding;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.address.OnAddressListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 地址簿: the pickup and the receiving list. A tap on a row hands the address to the page waiting
 * for it; its "编辑" opens it in the address form for editing.
 */
public class AddressBookActivity extends ProductBaseActivity<ActivityAddressBookBinding> {
    /**
     * The AddressFrom code the page was opened with; here it only decides which tab shows first.
     */
    private int from;
    /** Page 0 lists the pickup addresses (addressType 1), page 1 the receiving ones (addressType 2). */
    private final AddressBookFragmentBinding[] pages = new AddressBookFragmentBinding[2];

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void loadData() {
        // Without the extra, the code of AddFromAddress is used, which lands on the pickup tab.
        from = getIntent().getIntExtra("from", AddressFrom.AddFromAddress.getFrom());
        bindingView.commonTitleView.setTitle("地址簿");
        ArrayList<View> views = new ArrayList<>();
        views.add(buildPage(1));
        views.add(buildPage(2));
        bindingView.viewPager.setAdapter(new BasePagerAdapter(views, new ArrayList<>(Arrays.asList("取件地址", "收件地址"))));
        bindingView.tabLayout.setxTabDisplayNum(2);
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // Only the three receiving codes (add, edit or select a receiving address) open on tab 1;
        // every other code, the default included, opens on the pickup tab.
        boolean receiving = from == AddressFrom.AddToAddress.getFrom() || from == AddressFrom.EditToAddress.getFrom() || from == AddressFrom.SelectToAddress.getFrom();
        bindingView.viewPager.setCurrentItem(receiving ? 1 : 0);
    }

    private View buildPage(int type) {
        AddressBookFragmentBinding page = AddressBookFragmentBinding.inflate(getLayoutInflater());
        // Type 1 goes to slot 0 and type 2 to slot 1. loadList's answers find their page here by
        // type alone, so both pages must be built before any list is loaded.
        pages[type - 1] = page;
        AddressBookAdapter adapter = new AddressBookAdapter();
        page.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        page.recyclerView.setAdapter(adapter);
        page.addAddressBtn.setBtnText(type == 1 ? "新增取件地址" : "新增收件地址");
        // The add button opens the address form in the add mode that matches this list's type.
        page.addAddressBtn.setBtnClickListener(view -> PageEnterHelper.Companion.toAddressEditPage(this, (type == 1 ? AddressFrom.AddFromAddress : AddressFrom.AddToAddress).getFrom()));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onAddressClick(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            LocalAddressInfo info = adapter.getItem(position);
            if (view.getId() == R.id.editTextView) {
                PageEnterHelper.Companion.toAddressEditPage(this, (type == 1 ? AddressFrom.EditFromAddress : AddressFrom.EditToAddress).getFrom(), info);
            } else if (view.getId() == R.id.deleteTextView) {
                // Deletion waits for the right-hand "删除" button of the confirm dialog; cancelling
                // sends nothing.
                DialogHelper.Companion.showCommonPatternDialog(this, "确定删除该地址吗？", "取消", "删除", new OnCommonDialogListener() {
                    @Override
                    public void onRightBtnClick() {
                        AppNetHelper2.Companion.getInstance().deleteAddress(info.getId(), new ListChangeCallback(type, "删除成功"));
                    }
                });
            } else {
                // convert registers child clicks only for the default, edit and delete views, so
                // this branch is a tap on the default mark.
                AppNetHelper2.Companion.getInstance().setDefaultAddress(info.getId(), new ListChangeCallback(type, "已设为默认地址"));
            }
        });
        return page.getRoot();
    }

    /** Lists are loaded again each time the page shows, so adds and edits made meanwhile appear. */
    @Override
    protected void onResume() {
        super.onResume();
        loadList(1);
        loadList(2);
    }

    private void loadList(int type) {
        AppNetHelper2.Companion.getInstance().getAddressList(type, new ResultCallback<List<LocalAddressInfo>>() {
            @Override
            public void onSuccess(List<LocalAddressInfo> list) {
                // A null list counts as empty and shows the empty text, and the adapter gets its
                // own copy of the list.
                List<LocalAddressInfo> data = list == null ? new ArrayList<>() : new ArrayList<>(list);
                AddressBookFragmentBinding page = pages[type - 1];
                ((AddressBookAdapter) page.recyclerView.getAdapter()).setNewData(data);
                page.emptyTextView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                // Only the pickup list decides the stored default address.
                if (type == 1) storeDefaultAddress(data);
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        });
    }

    /** The home page and the order entries start from the default pickup address kept on the device. */
    private static void storeDefaultAddress(List<LocalAddressInfo> pickupAddresses) {
        LocalAddressInfo defaultAddress = null;
        for (LocalAddressInfo info : pickupAddresses) {
            // The loop has no break, so if several rows carry flag 1 the last one wins; when none
            // does, null is stored.
            if (info.getDefaultFlag() == 1) defaultAddress = info;
        }
        PrefHelper.Companion.setDefaultAddress(defaultAddress);
    }

    private void onAddressClick(LocalAddressInfo info) {
        // Handed back with the phone as "number,extension", as the address form hands it back.
        String phone = info.getPhone();
        // The extension is appended only when the phone has no comma yet, so an address already in
        // that form is not extended twice; "13800000000" with extension "12" becomes
        // "13800000000,12".
        if (!TextUtils.isEmpty(info.getExtension()) && !TextUtils.isEmpty(phone) && !phone.contains(",")) {
            info.setPhone(phone + "," + info.getExtension());
        }
        OnAddressListener listener = AddressListenConfig.INSTANCE.getOnAddressListener();
        // The listener is cleared before it is called, so one waiting page gets one address, and a
        // later pick reaches nobody unless a page registers again.
        AddressListenConfig.INSTANCE.setOnAddressListener(null);
        if (listener != null) listener.onAddressGet(info);
        // An address form that opened this book closes itself here.
        OnAddressListener bookListener = AddressListenConfig.INSTANCE.getOnAddressGotFromAddressBookListener();
        // Unlike the listener above, this one is not cleared here, so it runs on every pick made
        // while it is set.
        if (bookListener != null) bookListener.onAddressGotFromAddressBook();
        // The book closes after any pick, whether or not a listener was waiting.
        finish();
    }

    /** Answer of a delete or set-default: a toast, then the list is loaded again. */
    private class ListChangeCallback extends ResultCallback<Object> {
        /**
         * Which list to reload on success: 1 for pickup, 2 for receiving.
         */
        private final int type;
        private final String successMsg;

        ListChangeCallback(int type, String successMsg) {
            this.type = type;
            this.successMsg = successMsg;
        }

        @Override
        public void onStart() {
            // The loading view covers the page from the start of the request until either answer.
            showLoading();
        }

        @Override
        public void onSuccess(Object data) {
            hideLoading();
            showToast(successMsg);
            // Only the changed list is reloaded; reloading the pickup list after a set-default
            // also refreshes the stored default address.
            loadList(type);
        }

        @Override
        public void onFail(String msg) {
            hideLoading();
            showToast(msg);
        }
    }

    /** Rows of one list: the place, the contact, the default mark (a tap sets it), edit and delete. */
    private static final class AddressBookAdapter extends BaseQuickAdapter<LocalAddressInfo, BaseViewHolder> {
        AddressBookAdapter() {
            super(R.layout.item_address_book);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalAddressInfo item) {
            // defaultFlag 1 marks the default address; any other value shows the "设为默认" prompt in
            // gray.
            boolean isDefault = item.getDefaultFlag() == 1;
            String phone = item.getPhone() == null ? "" : item.getPhone();
            // The extension is shown after "转", and a phone already holding "number,extension" has
            // its comma swapped instead. With name "Ann", phone "13800000000" and extension "12",
            // the line reads "Ann  13800000000转12"; a null name leaves just the phone.
            if (!TextUtils.isEmpty(item.getExtension()) && !phone.contains(",")) phone += "转" + item.getExtension();
            helper.setText(R.id.addressTextView, LocalAddressInfo.Companion.getUserAddress(item))
                    .setText(R.id.nameTextView, (item.getName() == null ? "" : item.getName() + "  ") + phone.replace(",", "转"))
                    .setText(R.id.defaultTextView, isDefault ? "默认地址" : "设为默认")
                    .setTextColor(R.id.defaultTextView, ContextCompat.getColor(mContext, isDefault ? R.color.theme_color : R.color.gray_text))
                    .addOnClickListener(R.id.defaultTextView, R.id.editTextView, R.id.deleteTextView);
        }
    }
}
