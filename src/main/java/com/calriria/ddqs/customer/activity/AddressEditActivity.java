/*
 * Address form page whose behavior is set by the from intent extra: add or edit a pickup or
 * receiving address, fill in pickup or receiving info with an optional save to the address book,
 * or set the default pickup address. All form state lives in addressInfo. Text watchers and the
 * map callback write into it, and freshBtnEnabled decides from it whether confirm is enabled.
 * saveDefaultAddress then sends it to the server, hands it to the global AddressListenConfig
 * listener, or both. UI updates mostly go through mHandler on the main looper, often with short
 * delays.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.base.OnCommonTitleViewListener;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.bean.AddressListenConfig;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.listener.OnAddressParseViewListener;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.utils.ILog;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.utils.StringUtils;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.utils.VerificationRuleUtil;
import com.calriria.ddqs.customer.view.AddressParseView;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

import java.util.Arrays;
import java.util.List;

/**
 * 地址编辑页面
 */
public final class AddressEditActivity extends BaseKotlinActivity {
    /**
     * Mode code compared against the AddressFrom values throughout this class and its callback
     * classes; it is written only in getIntentData.
     */
    int from;
    /**
     * 地址对象
     */
    LocalAddressInfo addressInfo = new LocalAddressInfo();
    /**
     * handler
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Sets from and, for edit and select modes, addressInfo; initTitle, initViews and
     * saveDefaultAddress all branch on these values.
     */
    @Override
    public void getIntentData() {
        // Without a from extra the page acts as add-pickup. A code that matches none of the listed
        // modes falls into the last else of initTitle and saveDefaultAddress, which is the
        // set-default mode.
        from = getIntent().getIntExtra("from", AddressFrom.AddFromAddress.getFrom());
        // Only edit and select modes load a prefilled address; add and set-default modes keep the
        // empty LocalAddressInfo created with the field.
        if (from == AddressFrom.EditFromAddress.getFrom() || from == AddressFrom.EditToAddress.getFrom() || from == AddressFrom.SelectFromAddress.getFrom() || from == AddressFrom.SelectToAddress.getFrom()) {
            try {
                String localAddressInfoJson = getIntent().getStringExtra("localAddressInfoJson");
                if (null != localAddressInfoJson) {
                    // A null result, or an exception that is only printed, leaves the empty
                    // addressInfo in place, so the page opens blank instead of failing.
                    LocalAddressInfo tmpBean = json.JsonHelper.parseObject(LocalAddressInfo.class, localAddressInfoJson);
                    if (null != tmpBean) {
                        addressInfo = tmpBean;
                        String phone = addressInfo.getPhone();
                        //如果手机号中有逗号，则是固话分机的格式
                        if (!TextUtils.isEmpty(phone)) {
                            if (phone.contains(",")) {
                                // A stored phone "0571-888,123" becomes phone "0571-888" and
                                // extension "123". The -1 limit keeps a trailing empty part, so
                                // "0571-888," still gives two elements, and only the empty
                                // extension is skipped. With more commas, parts after the second
                                // are dropped.
                                List<String> list = Arrays.asList(phone.split(",", -1));
                                if (!TextUtils.isEmpty(list.get(1))) {
                                    addressInfo.setExtension(list.get(1));//获取分机
                                }
                                addressInfo.setPhone(list.get(0));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Select modes show the address-book link and the save-to-book row and leave the right button
     * text alone; every other mode blanks the right button text and hides the row.
     */
    @Override
    public void initTitle() {
        //根据来源判断标题内容
        if (from == AddressFrom.AddFromAddress.getFrom()) {
            //添加取件地址
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setRightBtnText("");
            // Add modes also set the location hint; edit modes leave the layout's hint unchanged,
            // and initViews fills their location text.
            setPageTitle("添加取件地址");
            ((TextView) findViewById(R.id.locationTextView)).setHint("取件地址（必填）");
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.GONE);
        } else if (from == AddressFrom.AddToAddress.getFrom()) {
            //添加收件地址
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setRightBtnText("");
            setPageTitle("添加收件地址");
            ((TextView) findViewById(R.id.locationTextView)).setHint("收件地址（必填）");
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.GONE);
        } else if (from == AddressFrom.EditFromAddress.getFrom()) {
            //编辑取件地址
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setRightBtnText("");
            setPageTitle("编辑取件地址");
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.GONE);
        } else if (from == AddressFrom.EditToAddress.getFrom()) {
            //编辑收件地址
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setRightBtnText("");
            setPageTitle("编辑收件地址");
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.GONE);
        } else if (from == AddressFrom.SelectFromAddress.getFrom()) {
            //取件信息
            ((TextView) findViewById(R.id.addressBookBtnTextView)).setText("取件地址簿");
            ((TextView) findViewById(R.id.addressBookBtnTextView)).setVisibility(View.VISIBLE);
            setPageTitle("取件信息");
            ((TextView) findViewById(R.id.locationTextView)).setHint("取件地址（必填）");
            ((TextView) findViewById(R.id.saveItemTextView)).setText("保存到取件地址簿");
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.VISIBLE);
        } else if (from == AddressFrom.SelectToAddress.getFrom()) {
            //收件信息
            ((TextView) findViewById(R.id.addressBookBtnTextView)).setText("收件地址簿");
            ((TextView) findViewById(R.id.addressBookBtnTextView)).setVisibility(View.VISIBLE);
            setPageTitle("收件信息");
            ((TextView) findViewById(R.id.locationTextView)).setHint("收件地址（必填）");
            ((TextView) findViewById(R.id.saveItemTextView)).setText("保存到收件地址簿");
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.VISIBLE);
        } else {
            //设置默认取件地址
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setRightBtnText("");
            setPageTitle("设置默认取件地址");
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.GONE);
        }
        // When logged out, the right button text, the address book link and the save-to-book row
        // are always cleared, overriding the per-mode settings above.
        if (!PrefHelper.Companion.isLogin()) {
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setRightBtnText("");
            ((TextView) findViewById(R.id.addressBookBtnTextView)).setVisibility(View.GONE);
            ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setVisibility(View.GONE);
        }
        ((CommonTitleView) findViewById(R.id.commonTitleView)).setOnCommonTitleViewListener(new OnCommonTitleViewListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }

            @Override
            public void onRightBtnClick() {
                // The listener must be in the global config before the book page opens, so that
                // page can reach it when the user picks an entry; it finishes this page.
                AddressListenConfig.INSTANCE.setOnAddressGotFromAddressBookListener(new AddressEditActivity$initTitle$1$onRightBtnClick$1(AddressEditActivity.this));
                PageEnterHelper.Companion.toAddressBookPage(getContext(), from);
            }
        });
    }

    /**
     * Confirm starts disabled and is then recomputed from addressInfo.
     */
    @Override
    public void initViews() {
        ((CommonNewBtnView) findViewById(R.id.commonNewBtnView)).setBtnText("确认");
        ((CommonNewBtnView) findViewById(R.id.commonNewBtnView)).setBtnEnabled(false);
        //如果是编辑地址，则直接填充页面
        if (from == AddressFrom.EditFromAddress.getFrom() || from == AddressFrom.EditToAddress.getFrom() || from == AddressFrom.SelectFromAddress.getFrom() || from == AddressFrom.SelectToAddress.getFrom()) {
            // Filling the boxes fires their text watchers, which post tasks that copy the same
            // values back into addressInfo and refresh the confirm button again.
            onLocationFresh(addressInfo);
        }
        //按钮可点击状态
        freshBtnEnabled();
    }

    /**
     * Each clear icon only empties its box; the box's text watcher then stores the empty text in
     * addressInfo and hides the icon.
     */
    @Override
    public void initListeners() {
        //地址输入
        ((LinearLayoutCompat) findViewById(R.id.locationItemView)).setOnClickListener(view -> onLocationClickAction(this, view));
        //详细地址输入框监听
        ((AppCompatEditText) findViewById(R.id.detailAddressEditText)).addTextChangedListener(new AddressEditActivity$initListeners$2(this));
        //姓名输入框监听
        ((AppCompatEditText) findViewById(R.id.nameEditText)).addTextChangedListener(new AddressEditActivity$initListeners$3(this));
        //电话输入框监听
        ((AppCompatEditText) findViewById(R.id.phoneEditText)).addTextChangedListener(new AddressEditActivity$initListeners$4(this));
        //固话输入框监听
        ((AppCompatEditText) findViewById(R.id.branchNumEditText)).addTextChangedListener(new AddressEditActivity$initListeners$5(this));
        //详细地址框焦点监听
        ((AppCompatEditText) findViewById(R.id.detailAddressEditText)).setOnFocusChangeListener((view, hasFocus) -> detailAddressFocusChangedAction(this, view, hasFocus));
        //姓名框焦点监听
        ((AppCompatEditText) findViewById(R.id.nameEditText)).setOnFocusChangeListener((view, hasFocus) -> nameFocusChangedAction(this, view, hasFocus));
        //电话框焦点监听
        ((AppCompatEditText) findViewById(R.id.phoneEditText)).setOnFocusChangeListener((view, hasFocus) -> phoneFocusChangedAction(this, view, hasFocus));
        //固话框焦点监听
        ((AppCompatEditText) findViewById(R.id.branchNumEditText)).setOnFocusChangeListener((view, hasFocus) -> branchNumFocusChangedAction(this, view, hasFocus));
        //详细地址清空图标
        ((ImageView) findViewById(R.id.detailAddressClearImageView)).setOnClickListener(view -> clearDetailAddressAction(this, view));
        //姓名清空图标
        ((ImageView) findViewById(R.id.nameClearImageView)).setOnClickListener(view -> clearNameAction(this, view));
        //电话清空图标
        ((ImageView) findViewById(R.id.phoneClearImageView)).setOnClickListener(view -> clearPhoneAction(this, view));
        //固话清空图标
        ((ImageView) findViewById(R.id.branchNumClearImageView)).setOnClickListener(view -> clearBranchNumAction(this, view));
        //确认按钮
        ((CommonNewBtnView) findViewById(R.id.commonNewBtnView)).setBtnClickListener(view -> saveDefaultAddressClickAction(this, view));
        //是否保存到地址簿复选框
        ((LinearLayoutCompat) findViewById(R.id.saveAddressItemView)).setOnClickListener(view -> toggleSelectCheckAction(this, view));
        //智能填写监听
        ((AddressParseView) findViewById(R.id.addressParseView)).setOnAddressParseViewListener(new OnAddressParseViewListener() {
            @Override
            public void onSuccess(LocalAddressInfo localAddressInfo) {
                //智能解析成功之后的处理
                onParseAddressSuccess(localAddressInfo);
            }
        });
        //从地址簿获取地址的监听
        ((TextView) findViewById(R.id.addressBookBtnTextView)).setOnClickListener(view -> openAddressBookAction(this, view));
    }

    /**
     * setContentView comes first so the findViewById calls that follow, such as those in
     * freshTitleBgWidthAction, find the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        initActivities();
        freshTitleBgView();
    }

    /**
     * Re-evaluates confirm when the page comes back to the front, because the map callback changes
     * location and addressDetail without calling freshBtnEnabled.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        freshBtnEnabled();
    }

    /**
     * Confirm is enabled only when addressInfo has both location and addressDetail and
     * VerificationRuleUtil.isPhoneNo accepts the phone. The phone is tested only after both
     * address fields pass. Name, addressExtra and extension are not checked. Text watchers,
     * initViews and onRestart call this method.
     */
    void freshBtnEnabled() {
        boolean isEnabled = true;
        if (StringUtils.isEmpty(addressInfo.getLocation())
                || StringUtils.isEmpty(addressInfo.getAddressDetail())) {
            isEnabled = false;
        } else if (!VerificationRuleUtil.isPhoneNo(addressInfo.getPhone())) {
            isEnabled = false;
        }
        ((CommonNewBtnView) findViewById(R.id.commonNewBtnView)).setBtnEnabled(isEnabled);
    }

    /**
     * 刷新标题背景大小
     */
    private void freshTitleBgView() {
        // The 150 ms delay gives the title text view time to be measured before
        // freshTitleBgWidthAction reads its width.
        mHandler.postDelayed(() -> freshTitleBgWidthAction(this), 150);
    }

    /**
     * 新增地址
     */
    private void saveAddress() {
        // A null or empty address name is replaced by addressDetail before sending. For example,
        // address "" with addressDetail "X Road 5" sends address "X Road 5". Only this add path
        // does so; editAddress and handleForSelect send the name as it is.
        if (addressInfo.getAddress() == null || addressInfo.getAddress().length() == 0) {
            //避免地址名称为空
            addressInfo.setAddress(addressInfo.getAddressDetail());
        }
        AppNetHelper2.Companion.getInstance().addAddress(addressInfo, new AddressEditActivity$saveAddress$1(this));
    }

    /**
     * 编辑地址
     */
    private void editAddress() {
        // Sends addressInfo as loaded and edited; addressType is not set here, so it keeps the
        // value parsed from the intent JSON.
        AppNetHelper2.Companion.getInstance().editAddress(addressInfo, new AddressEditActivity$editAddress$1(this));
    }

    /**
     * 根据不同的情况，分别处理保存数据
     */
    private void saveDefaultAddress() {
        // Add modes set addressType to 1 for pickup or 2 for receiving before saving. Edit modes
        // keep the type they were loaded with. Select modes go through handleForSelect, and the
        // set-default mode adds a pickup address and makes it the default.
        if (from == AddressFrom.AddFromAddress.getFrom()) {
            //添加取件地址
            addressInfo.setAddressType(1);
            // The two add modes share saveAddress and its callback and differ only in the type set
            // just before.
            saveAddress();
        } else if (from == AddressFrom.AddToAddress.getFrom()) {
            //添加收件地址
            addressInfo.setAddressType(2);
            saveAddress();
        } else if (from == AddressFrom.EditFromAddress.getFrom() || from == AddressFrom.EditToAddress.getFrom()) {
            //编辑取件、收件地址
            editAddress();
        } else if (from == AddressFrom.SelectToAddress.getFrom() || from == AddressFrom.SelectFromAddress.getFrom()) {
            //收件、取件信息
            handleForSelect();
        } else {
            //设置默认取件地址：作为默认地址存入取件地址簿，再存到本地供首页使用
            addressInfo.setAddressType(1);
            // The only branch that sets defaultFlag; it also sends a pickup-type add.
            addressInfo.setDefaultFlag(1);
            // Unlike the saveAddress callback, this one keeps an empty address name, shows no
            // book-limit dialog and finishes at once on success instead of after 250 ms.
            AppNetHelper2.Companion.getInstance().addAddress(addressInfo, new ResultCallback<Object>() {
                @Override
                public void onStart() {
                    LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                }

                @Override
                public void onSuccess(Object bean) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();
                    // The local default is written only after the server accepted the add, so a
                    // failed add leaves the stored default unchanged.
                    PrefHelper.Companion.setDefaultAddress(addressInfo);
                    ToastHelper.Companion.showToastCustom(getContext(), "默认取件地址设置成功");
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();
                    ToastHelper.Companion.showToastCustom(getContext(), msg);
                }
            });
        }
        // This runs right after a request or finish is started, not after a server reply, so in
        // the network branches it logs the object before any answer arrives.
        ILog.Companion.e("===========地址信息==: " + json.JsonHelper.toJson(addressInfo));
    }

    //保存取件、收件信息,是否保存地址簿
    private void handleForSelect() {
        // The check image's selected state, flipped only by toggleSelectCheckAction, decides
        // whether the address is also added to the book before it is handed back.
        if (((ImageView) findViewById(R.id.addAddressCheckImageView)).isSelected()) {
            //表示保存到地址簿
            if (from == AddressFrom.SelectFromAddress.getFrom()) {
                addressInfo.setAddressType(1);
            } else if (from == AddressFrom.SelectToAddress.getFrom()) {
                addressInfo.setAddressType(2);
            }
            // In this branch the caller's listener receives the address only after the add
            // succeeds; on any failure the page stays open and nothing is handed back.
            AppNetHelper2.Companion.getInstance().addAddress(addressInfo, new ResultCallback<Object>() {
                @Override
                public void onStart() {
                    LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                }

                @Override
                public void onSuccess(Object bean) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();
                    if (from == AddressFrom.SelectFromAddress.getFrom()) {
                        ToastHelper.Companion.showToastCustom(getContext(), "取件地址添加成功");
                    } else {
                        ToastHelper.Companion.showToastCustom(getContext(), "收件地址添加成功");
                    }
                    // finish only asks the activity to close, so the phone joining and listener
                    // call below still run in this callback.
                    finish();

                    //处理电话
                    String phone = addressInfo.getPhone();
                    if (null == phone) {
                        phone = "";
                    }
                    String extension = addressInfo.getExtension();
                    // Joins the extension back onto the phone for the caller, for example
                    // "0571-888" and "123" give "0571-888,123". An empty part, or a phone that
                    // already contains a comma, leaves the phone as it is. The join happens only
                    // after the server replied, so the add request carried phone and extension
                    // separately.
                    if (!TextUtils.isEmpty(extension) && !TextUtils.isEmpty(phone) && !phone.contains(",")) {
                        phone = phone + "," + extension;
                        addressInfo.setPhone(phone);
                    }
                    // The global listener gets the address once and is then cleared, so it is not
                    // called again for a later address.
                    if (null != AddressListenConfig.INSTANCE.getOnAddressListener()) {
                        AddressListenConfig.INSTANCE.getOnAddressListener().onAddressGet(addressInfo);
                    }
                    if (null != AddressListenConfig.INSTANCE.getOnAddressListener()) {
                        AddressListenConfig.INSTANCE.setOnAddressListener(null);
                    }
                }

                @Override
                public void onFail(int ret, String msg, Object rspData) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();
                    // Same book-limit handling as the saveAddress callback, with the wording
                    // chosen by the select mode instead of the add mode.
                    if (ret == 3407) {
                        String tip;
                        if (from == AddressFrom.SelectFromAddress.getFrom()) {
                            tip = "取件地址簿最多添加50条，\n此次添加失败。";
                        } else {
                            tip = "收件地址簿最多添加50条，\n此次添加失败。";
                        }
                        DialogHelper.Companion.showCommonPatternSingleBtnDialog(getContext(), tip, "确定", new AddressEditActivity$handleForSelect$1$onFail$1());
                    } else {
                        ToastHelper.Companion.showToastCustom(getContext(), msg);
                    }
                }
            });
        } else {
            //完成取件、收件信息，不需要保存地址簿
            finish();
            //处理电话
            String phone = addressInfo.getPhone();
            // Without the book save, the caller gets the address at once, with the same phone and
            // extension joining and listener clearing as in the success path above.
            if (null == phone) {
                phone = "";
            }
            String extension = addressInfo.getExtension();
            if (!TextUtils.isEmpty(extension) && !TextUtils.isEmpty(phone) && !phone.contains(",")) {
                phone = phone + "," + extension;
                addressInfo.setPhone(phone);
            }
            if (null != AddressListenConfig.INSTANCE.getOnAddressListener()) {
                AddressListenConfig.INSTANCE.getOnAddressListener().onAddressGet(addressInfo);
            }
            if (null != AddressListenConfig.INSTANCE.getOnAddressListener()) {
                AddressListenConfig.INSTANCE.setOnAddressListener(null);
            }
        }
    }

    /**
     * 设置标题
     */
    private void setPageTitle(CharSequence title) {
        ((TextView) findViewById(R.id.pageTitleTextView)).setText(title);
    }

    /**
     * 从地图获取到地址
     */
    private void selectLocationFromMap(String searchText) {
        // Pickup modes, including set-default, open the map as pickup. All other modes open it as
        // receiving. searchText is passed on as given: null from a tap on the location row, the parsed
        // address after smart fill.
        boolean isFromAddress = false;
        if (from == AddressFrom.EditFromAddress.getFrom() || from == AddressFrom.AddFromAddress.getFrom() || from == AddressFrom.SelectFromAddress.getFrom() || from == AddressFrom.SetDefaultAddress.getFrom()) {
            isFromAddress = true;
        }
        // The callback writes address, addressDetail and location, the fields the confirm button
        // depends on, into addressInfo.
        PageEnterHelper.Companion.toAddressMapPage(getContext(), isFromAddress, searchText, new AddressEditActivity$selectLocationFromMap$1(this));
    }

    /**
     * 将地址信息填充到页面
     */
    private void onLocationFresh(LocalAddressInfo localAddressInfo) {
        ((TextView) findViewById(R.id.locationTextView)).setText(localAddressInfo.getAddressDetail());
        ((AppCompatEditText) findViewById(R.id.detailAddressEditText)).setText(localAddressInfo.getAddressExtra());
        ((AppCompatEditText) findViewById(R.id.nameEditText)).setText(localAddressInfo.getName());
        ((AppCompatEditText) findViewById(R.id.phoneEditText)).setText(localAddressInfo.getPhone());
        ((AppCompatEditText) findViewById(R.id.branchNumEditText)).setText(localAddressInfo.getExtension());
    }

    /**
     * 详细地址清空图标
     */
    private static final void clearDetailAddressAction(AddressEditActivity addressEditActivity, View view) {
        ((AppCompatEditText) addressEditActivity.findViewById(R.id.detailAddressEditText)).setText("");
    }

    /**
     * 从地址簿获取到地址
     */
    private static final void openAddressBookAction(AddressEditActivity addressEditActivity, View view) {
        // The listener goes into the global config before the book page opens. When the book
        // reports a chosen address, it only finishes this page; this page's addressInfo is not
        // filled from the book.
        AddressListenConfig.INSTANCE.setOnAddressGotFromAddressBookListener(new AddressEditActivity$initListeners$17$1(addressEditActivity));
        // from is passed on so the book page gets the current mode.
        PageEnterHelper.Companion.toAddressBookPage(addressEditActivity.getContext(), addressEditActivity.from);
    }

    /**
     * 清除姓名
     */
    private static final void clearNameAction(AddressEditActivity addressEditActivity, View view) {
        ((AppCompatEditText) addressEditActivity.findViewById(R.id.nameEditText)).setText("");
    }

    /**
     * 保存到地址簿点击事件
     */
    private static final void toggleSelectCheckAction(AddressEditActivity addressEditActivity, View it) {
        // The mode is logged at error level on every tap, also in modes where the tap then does
        // nothing.
        ILog.Companion.e("===================from======:: " + addressEditActivity.from);
        // Only the two select modes toggle the check; initTitle hides this row in every other mode
        // and when logged out.
        if (addressEditActivity.from != AddressFrom.SelectFromAddress.getFrom() && addressEditActivity.from != AddressFrom.SelectToAddress.getFrom()) {
            return;
        }
        ((ImageView) addressEditActivity.findViewById(R.id.addAddressCheckImageView)).setSelected(!((ImageView) addressEditActivity.findViewById(R.id.addAddressCheckImageView)).isSelected());
    }

    /**
     * 清除电话
     */
    private static final void clearPhoneAction(AddressEditActivity addressEditActivity, View view) {
        ((AppCompatEditText) addressEditActivity.findViewById(R.id.phoneEditText)).setText("");
    }

    /**
     * 地址名称单击
     */
    private static final void onLocationClickAction(AddressEditActivity addressEditActivity, View view) {
        //先隐藏软键盘，再打开地图
        View decorView = addressEditActivity.getWindow().peekDecorView();
        // peekDecorView returns null if the window's decor does not exist yet; the keyboard is
        // then left as it is and the map still opens.
        if (decorView != null) {
            ((InputMethodManager) addressEditActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
        // The map opens 100 ms after the keyboard hide is requested.
        addressEditActivity.mHandler.postDelayed(() -> openLocationMapAction(addressEditActivity), 100);
    }

    private static final void saveDefaultAddressClickAction(AddressEditActivity addressEditActivity, View it) {
        // Routes the confirm tap to saveDefaultAddress, which picks the save path from the mode.
        addressEditActivity.saveDefaultAddress();
    }

    /**
     * 清除固话
     */
    private static final void clearBranchNumAction(AddressEditActivity addressEditActivity, View view) {
        ((AppCompatEditText) addressEditActivity.findViewById(R.id.branchNumEditText)).setText("");
    }

    /**
     * 隐藏电话清空图标
     */
    private static final void hidePhoneClearImageAction(AddressEditActivity addressEditActivity) {
        ((ImageView) addressEditActivity.findViewById(R.id.phoneClearImageView)).setVisibility(View.INVISIBLE);
    }

    /**
     * 详细地址框焦点监听
     */
    private static final void detailAddressFocusChangedAction(AddressEditActivity addressEditActivity, View view, boolean hasFocus) {
        // Losing focus hides the icon in a posted task. Gaining focus shows it only if the box
        // already has text, the same rule the text watcher applies.
        if (!hasFocus) {
            addressEditActivity.mHandler.post(() -> hideDetailClearImageAction(addressEditActivity));
        } else {
            ((ImageView) addressEditActivity.findViewById(R.id.detailAddressClearImageView)).setVisibility(String.valueOf(((AppCompatEditText) addressEditActivity.findViewById(R.id.detailAddressEditText)).getText()).length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private static final void openLocationMapAction(AddressEditActivity addressEditActivity) {
        // A null search text opens the map with no query, unlike the parsed address passed after
        // smart fill.
        addressEditActivity.selectLocationFromMap(null);
    }

    /**
     * 隐藏详细地址清空图标
     */
    private static final void hideDetailClearImageAction(AddressEditActivity addressEditActivity) {
        ((ImageView) addressEditActivity.findViewById(R.id.detailAddressClearImageView)).setVisibility(View.INVISIBLE);
    }

    //姓名输入框焦点监听
    private static final void nameFocusChangedAction(AddressEditActivity addressEditActivity, View view, boolean hasFocus) {

        // Same rule as the detail-address focus handler, applied to the name box and its icon.
        if (!hasFocus) {
            addressEditActivity.mHandler.post(() -> hideNameClearImageAction(addressEditActivity));
        } else {
            ((ImageView) addressEditActivity.findViewById(R.id.nameClearImageView)).setVisibility(String.valueOf(((AppCompatEditText) addressEditActivity.findViewById(R.id.nameEditText)).getText()).length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 隐藏姓名清空图标
     */
    private static final void hideNameClearImageAction(AddressEditActivity addressEditActivity) {
        ((ImageView) addressEditActivity.findViewById(R.id.nameClearImageView)).setVisibility(View.INVISIBLE);
    }

    //固话输入框焦点监听
    private static final void branchNumFocusChangedAction(AddressEditActivity addressEditActivity, View view, boolean hasFocus) {
        // Same rule as the detail-address focus handler, applied to the extension box and its
        // icon.
        if (!hasFocus) {
            addressEditActivity.mHandler.post(() -> hideBranchNumClearImageAction(addressEditActivity));
        } else {
            ((ImageView) addressEditActivity.findViewById(R.id.branchNumClearImageView)).setVisibility(String.valueOf(((AppCompatEditText) addressEditActivity.findViewById(R.id.branchNumEditText)).getText()).length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private static final void hideBranchNumClearImageAction(AddressEditActivity addressEditActivity) {
        ((ImageView) addressEditActivity.findViewById(R.id.branchNumClearImageView)).setVisibility(View.INVISIBLE);
    }

    private static final void freshTitleBgWidthAction(AddressEditActivity addressEditActivity) {
        // The measured width is 0 if the title has not been measured yet, which leaves the
        // background only as wide as the padding.
        int textWidth = ((TextView) addressEditActivity.findViewById(R.id.pageTitleTextView)).getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = addressEditActivity.findViewById(R.id.titleBaseBgView).getLayoutParams();
        // The background is the text width plus 3 dp, made visible only after resizing. For
        // example, if Util.dip2px gives 9 px for 3 dp, a 120 px title gets 129 px.
        layoutParams.width = textWidth + ((int) Util.dip2px(addressEditActivity.getContext(), 3.0f));
        addressEditActivity.findViewById(R.id.titleBaseBgView).setLayoutParams(layoutParams);
        addressEditActivity.findViewById(R.id.titleBaseBgView).setVisibility(View.VISIBLE);
    }

    /**
     * 智能解析地址成功之后的处理
     */
    private final void onParseAddressSuccess(LocalAddressInfo localAddressInfo) {
        // Fills the boxes from the parsed result and turns a null addressExtra, name or extension
        // into empty text; the text watchers then copy the values into addressInfo. Location and
        // addressDetail are not taken from the parse, so the map page opens with the parsed
        // address as its query to obtain them.
        AppCompatEditText detailAddressEditText = findViewById(R.id.detailAddressEditText);
        String searchText = "";
        String addressExtra = localAddressInfo == null ? null : localAddressInfo.getAddressExtra();
        if (addressExtra == null) {
            addressExtra = "";
        }
        detailAddressEditText.setText(addressExtra);
        AppCompatEditText nameEditText = findViewById(R.id.nameEditText);
        String name = localAddressInfo == null ? null : localAddressInfo.getName();
        if (name == null) {
            name = "";
        }
        nameEditText.setText(name);
        ((AppCompatEditText) findViewById(R.id.phoneEditText)).setText(localAddressInfo == null ? null : localAddressInfo.getPhone());
        AppCompatEditText branchNumEditText = findViewById(R.id.branchNumEditText);
        String extension = localAddressInfo == null ? null : localAddressInfo.getExtension();
        if (extension == null) {
            extension = "";
        }
        branchNumEditText.setText(extension);
        // A null result or null address leaves searchText as an empty string, so the map still
        // opens, with an empty query rather than a null one.
        if (localAddressInfo != null) {
            String address = localAddressInfo.getAddress();
            if (address != null) {
                searchText = address;
            }
        }
        selectLocationFromMap(searchText);
    }

    //电话输入框焦点监听
    private static final void phoneFocusChangedAction(AddressEditActivity addressEditActivity, View view, boolean hasFocus) {
        // Same rule as the other focus handlers, with the branches in reverse order: show on focus
        // if the box has text, otherwise hide in a posted task.
        if (hasFocus) {
            ((ImageView) addressEditActivity.findViewById(R.id.phoneClearImageView)).setVisibility(String.valueOf(((AppCompatEditText) addressEditActivity.findViewById(R.id.phoneEditText)).getText()).length() > 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            addressEditActivity.mHandler.post(() -> hidePhoneClearImageAction(addressEditActivity));
        }
    }
}
