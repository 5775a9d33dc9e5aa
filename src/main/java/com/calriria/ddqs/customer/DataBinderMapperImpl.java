/*
 * Turns an inflated layout's root view into its typed binding object for the androidx data binding
 * library, and turns a root view's tag back into its layout resource id. A static SparseIntArray
 * maps each R.layout id to a local index from 1 to 39. getDataBinder switches on that index,
 * checks that the root view's tag matches the expected string, and constructs the matching
 * BindingImpl. getLayoutId does the reverse lookup, from tag string to R.layout id, through the
 * InnerLayoutIdLookup map. collectDependencies names one further mapper from the library's base
 * adapters package, and convertBrIdToString reads the one-entry InnerBrLookup table; every table
 * is filled in a static initialiser and only read afterwards.
 */
package com.calriria.ddqs.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.databinding.ActivityAddressBookBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityBalanceListBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityBillingRulesBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityChangePhoneNumBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityChangeServiceBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityCustomerServiceBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityDepositAmountBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityDocumentsImageOrderBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityHistoricalOrdersBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityJoinServiceBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityLoginBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityLoginInputCodeBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityMyWalletBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityOrdersSearchListBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityPayBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityPersonalDataBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivityRechargeFailedBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivitySearchAgentBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivitySetNewLoginPasswordBindingImpl;
import com.calriria.ddqs.customer.databinding.ActivitySettingBindingImpl;
import com.calriria.ddqs.customer.databinding.AddressBookFragmentBindingImpl;
import com.calriria.ddqs.customer.databinding.CustomBusinessTypeBindingImpl;
import com.calriria.ddqs.customer.databinding.CustomGetItemTimeBindingImpl;
import com.calriria.ddqs.customer.databinding.CustomRemarksBindingImpl;
import com.calriria.ddqs.customer.databinding.CustomSexBindingImpl;
import com.calriria.ddqs.customer.databinding.EmptyAgentLayoutBindingImpl;
import com.calriria.ddqs.customer.databinding.FragmentHistoricalOrdersBindingImpl;
import com.calriria.ddqs.customer.databinding.FragmentHistoricalOrdersSameCityBindingImpl;
import com.calriria.ddqs.customer.databinding.GoodsInfoSelectDialogBindingImpl;
import com.calriria.ddqs.customer.databinding.ItemAddressMapBindingImpl;
import com.calriria.ddqs.customer.databinding.ItemBalanceListBindingImpl;
import com.calriria.ddqs.customer.databinding.ItemExpressOrderOverflowListBindingImpl;
import com.calriria.ddqs.customer.databinding.ItemHistoricalOrdersSameCityBindingImpl;
import com.calriria.ddqs.customer.databinding.ItemWalletItemBindingImpl;
import com.calriria.ddqs.customer.databinding.LayoutEmptyBindingImpl;
import com.calriria.ddqs.customer.databinding.OrderTimelineTraceDialogBindingImpl;
import com.calriria.ddqs.customer.databinding.ThirdPlatformAutoOrderTimestampDialogBindingImpl;
import com.calriria.ddqs.customer.databinding.ThirdPlatformAutoOrderTimestampSettingDialogBindingImpl;
import com.calriria.ddqs.customer.databinding.WxPayEntryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance holds no fields, so every instance answers identically; all lookups go through
 * static tables that the JVM fills during class initialisation, before any method here can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads any value above 0 as a known layout. Adding a layout means adding a
   * new positive, unused constant, a put in the static block below, a case in the switch, and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 1;

  private static final int LAYOUT_ACTIVITYBALANCELIST = 2;

  private static final int LAYOUT_ACTIVITYBILLINGRULES = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 4;

  private static final int LAYOUT_ACTIVITYCHANGESERVICE = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 6;

  private static final int LAYOUT_ACTIVITYDEPOSITAMOUNT = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTSIMAGEORDER = 8;

  private static final int LAYOUT_ACTIVITYHISTORICALORDERS = 9;

  /**
   * Each constant's only job is to select one switch case; the number itself is never stored or
   * shown, so renumbering is harmless as long as the values stay distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYJOINSERVICE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGININPUTCODE = 12;

  private static final int LAYOUT_ACTIVITYMYWALLET = 13;

  private static final int LAYOUT_ACTIVITYORDERSSEARCHLIST = 14;

  private static final int LAYOUT_ACTIVITYPAY = 15;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 16;

  private static final int LAYOUT_ACTIVITYRECHARGEFAILED = 17;

  private static final int LAYOUT_ACTIVITYSEARCHAGENT = 18;

  private static final int LAYOUT_ACTIVITYSETNEWLOGINPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  /**
   * Despite its name, this layout is handled exactly like the activity layouts: one tag string,
   * one binding class.
   */
  private static final int LAYOUT_ADDRESSBOOKFRAGMENT = 21;

  private static final int LAYOUT_CUSTOMBUSINESSTYPE = 22;

  private static final int LAYOUT_CUSTOMGETITEMTIME = 23;

  private static final int LAYOUT_CUSTOMREMARKS = 24;

  private static final int LAYOUT_CUSTOMSEX = 25;

  private static final int LAYOUT_EMPTYAGENTLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTHISTORICALORDERS = 27;

  private static final int LAYOUT_FRAGMENTHISTORICALORDERSSAMECITY = 28;

  private static final int LAYOUT_GOODSINFOSELECTDIALOG = 29;

  private static final int LAYOUT_ITEMADDRESSMAP = 30;

  private static final int LAYOUT_ITEMBALANCELIST = 31;

  private static final int LAYOUT_ITEMEXPRESSORDEROVERFLOWLIST = 32;

  private static final int LAYOUT_ITEMHISTORICALORDERSSAMECITY = 33;

  private static final int LAYOUT_ITEMWALLETITEM = 34;

  private static final int LAYOUT_LAYOUTEMPTY = 35;

  private static final int LAYOUT_ORDERTIMELINETRACEDIALOG = 36;

  private static final int LAYOUT_THIRDPLATFORMAUTOORDERTIMESTAMPDIALOG = 37;

  private static final int LAYOUT_THIRDPLATFORMAUTOORDERTIMESTAMPSETTINGDIALOG = 38;

  /**
   * As the highest index, 39 is also the entry count; the same figure sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WXPAYENTRY = 39;

  /**
   * Keyed by the app's R.layout resource id, with the local index as the value. The 39 is only an
   * initial capacity, and the array would grow if more entries were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Different layout names get different R.layout ids, so no put here overwrites another. If the
    // same layout were put twice, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_list, LAYOUT_ACTIVITYBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_rules, LAYOUT_ACTIVITYBILLINGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_num, LAYOUT_ACTIVITYCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_service, LAYOUT_ACTIVITYCHANGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_amount, LAYOUT_ACTIVITYDEPOSITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents_image_order, LAYOUT_ACTIVITYDOCUMENTSIMAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_orders, LAYOUT_ACTIVITYHISTORICALORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_service, LAYOUT_ACTIVITYJOINSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_input_code, LAYOUT_ACTIVITYLOGININPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_search_list, LAYOUT_ACTIVITYORDERSSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_failed, LAYOUT_ACTIVITYRECHARGEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_agent, LAYOUT_ACTIVITYSEARCHAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_login_password, LAYOUT_ACTIVITYSETNEWLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // The key is the fragment layout's resource id; fragment, dialog and list item layouts all
    // share the same single-view path in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_book_fragment, LAYOUT_ADDRESSBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_business_type, LAYOUT_CUSTOMBUSINESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_get_item_time, LAYOUT_CUSTOMGETITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_remarks, LAYOUT_CUSTOMREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_sex, LAYOUT_CUSTOMSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_agent_layout, LAYOUT_EMPTYAGENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_orders, LAYOUT_FRAGMENTHISTORICALORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_orders_same_city, LAYOUT_FRAGMENTHISTORICALORDERSSAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_info_select_dialog, LAYOUT_GOODSINFOSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_map, LAYOUT_ITEMADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_list, LAYOUT_ITEMBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_order_overflow_list, LAYOUT_ITEMEXPRESSORDEROVERFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historical_orders_same_city, LAYOUT_ITEMHISTORICALORDERSSAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_item, LAYOUT_ITEMWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_timeline_trace_dialog, LAYOUT_ORDERTIMELINETRACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_platform_auto_order_timestamp_dialog, LAYOUT_THIRDPLATFORMAUTOORDERTIMESTAMPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_platform_auto_order_timestamp_setting_dialog, LAYOUT_THIRDPLATFORMAUTOORDERTIMESTAMPSETTINGDIALOG);
    // After this last put the table holds 39 entries, one for each case in getDataBinder's switch,
    // so every non-zero lookup result has a matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_pay_entry, LAYOUT_WXPAYENTRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here. For example, R.layout.activity_pay gives 15, which selects
    // case LAYOUT_ACTIVITYPAY.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known, so a view with no tag fails only for
      // layouts this mapper owns; there it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 39 cases either return a new binding or throw, so control never leaves the switch. The
      // return null at the end is therefore reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          // The literal is the receiver of equals, so a non-String tag simply compares unequal and
          // falls through to the throw. The match must be exact: a tag such as
          // "layout-land/activity_address_book_0" would be rejected here.
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          // The message echoes the received tag, so a mismatch between the view's tag and the
          // expected string shows both names in the stack trace.
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCELIST: {
          if ("layout/activity_balance_list_0".equals(tag)) {
            return new ActivityBalanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGRULES: {
          if ("layout/activity_billing_rules_0".equals(tag)) {
            return new ActivityBillingRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
          if ("layout/activity_change_phone_num_0".equals(tag)) {
            return new ActivityChangePhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGESERVICE: {
          if ("layout/activity_change_service_0".equals(tag)) {
            return new ActivityChangeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITAMOUNT: {
          if ("layout/activity_deposit_amount_0".equals(tag)) {
            return new ActivityDepositAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTSIMAGEORDER: {
          if ("layout/activity_documents_image_order_0".equals(tag)) {
            return new ActivityDocumentsImageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_documents_image_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALORDERS: {
          if ("layout/activity_historical_orders_0".equals(tag)) {
            return new ActivityHistoricalOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSERVICE: {
          if ("layout/activity_join_service_0".equals(tag)) {
            return new ActivityJoinServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_service is invalid. Received: " + tag);
        }
        // For R.layout.activity_login the index is 11, and only the tag "layout/activity_login_0"
        // produces an ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGININPUTCODE: {
          if ("layout/activity_login_input_code_0".equals(tag)) {
            return new ActivityLoginInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSSEARCHLIST: {
          if ("layout/activity_orders_search_list_0".equals(tag)) {
            return new ActivityOrdersSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEFAILED: {
          if ("layout/activity_recharge_failed_0".equals(tag)) {
            return new ActivityRechargeFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHAGENT: {
          if ("layout/activity_search_agent_0".equals(tag)) {
            return new ActivitySearchAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWLOGINPASSWORD: {
          if ("layout/activity_set_new_login_password_0".equals(tag)) {
            return new ActivitySetNewLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_new_login_password is invalid. Received: " + tag);
        }
        // A new binding object is built on every call; nothing is cached, so two calls for the
        // same view give two separate instances.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSBOOKFRAGMENT: {
          if ("layout/address_book_fragment_0".equals(tag)) {
            return new AddressBookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_book_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBUSINESSTYPE: {
          if ("layout/custom_business_type_0".equals(tag)) {
            return new CustomBusinessTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_business_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMGETITEMTIME: {
          if ("layout/custom_get_item_time_0".equals(tag)) {
            return new CustomGetItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_get_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMREMARKS: {
          if ("layout/custom_remarks_0".equals(tag)) {
            return new CustomRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_remarks is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSEX: {
          if ("layout/custom_sex_0".equals(tag)) {
            return new CustomSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYAGENTLAYOUT: {
          if ("layout/empty_agent_layout_0".equals(tag)) {
            return new EmptyAgentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_agent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALORDERS: {
          if ("layout/fragment_historical_orders_0".equals(tag)) {
            return new FragmentHistoricalOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALORDERSSAMECITY: {
          if ("layout/fragment_historical_orders_same_city_0".equals(tag)) {
            return new FragmentHistoricalOrdersSameCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_orders_same_city is invalid. Received: " + tag);
        }
        // The dialog layout follows the same tag rule as the activity layouts; any other tag on
        // its root view ends in IllegalArgumentException.
        case  LAYOUT_GOODSINFOSELECTDIALOG: {
          if ("layout/goods_info_select_dialog_0".equals(tag)) {
            return new GoodsInfoSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_info_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSMAP: {
          if ("layout/item_address_map_0".equals(tag)) {
            return new ItemAddressMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCELIST: {
          if ("layout/item_balance_list_0".equals(tag)) {
            return new ItemBalanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSORDEROVERFLOWLIST: {
          if ("layout/item_express_order_overflow_list_0".equals(tag)) {
            return new ItemExpressOrderOverflowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_order_overflow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORICALORDERSSAMECITY: {
          if ("layout/item_historical_orders_same_city_0".equals(tag)) {
            return new ItemHistoricalOrdersSameCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historical_orders_same_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETITEM: {
          if ("layout/item_wallet_item_0".equals(tag)) {
            return new ItemWalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_item is invalid. Received: " + tag);
        }
        // The layout named layout_empty has the tag "layout/layout_empty_0", because the tag is
        // built from the folder name, a slash, the layout name and the suffix "_0".
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTIMELINETRACEDIALOG: {
          if ("layout/order_timeline_trace_dialog_0".equals(tag)) {
            return new OrderTimelineTraceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_timeline_trace_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPLATFORMAUTOORDERTIMESTAMPDIALOG: {
          if ("layout/third_platform_auto_order_timestamp_dialog_0".equals(tag)) {
            return new ThirdPlatformAutoOrderTimestampDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_platform_auto_order_timestamp_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPLATFORMAUTOORDERTIMESTAMPSETTINGDIALOG: {
          if ("layout/third_platform_auto_order_timestamp_setting_dialog_0".equals(tag)) {
            return new ThirdPlatformAutoOrderTimestampSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_platform_auto_order_timestamp_setting_dialog is invalid. Received: " + tag);
        }
        // The last case, index 39; it is reached for R.layout.wx_pay_entry and needs the tag
        // "layout/wx_pay_entry_0".
        case  LAYOUT_WXPAYENTRY: {
          if ("layout/wx_pay_entry_0".equals(tag)) {
            return new WxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_pay_entry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout a null tag on views[0] still throws. Since the switch below has no cases,
    // every known layout then reaches return null, as unknown ones do.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get returns null for a missing key, so only 0 resolves, to "_all". For example, 0
   * gives "_all" and 5 gives null.
   */
  public String convertBrIdToString(int localizedId) {
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without querying the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_login_0" yields R.layout.activity_login; an unknown string, or
    // a known name with the wrong suffix, yields null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the only id-to-name entry convertBrIdToString can return. The field is package-private,
   * so code in this package can read it directly.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only key; the one-entry capacity above matches it.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor stops instantiation; the class exists only for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the tag checks in getDataBinder: here
   * the key is the tag string and the value is the R.layout id. The three must list the same
   * layouts with the same strings, or getLayoutId could report a layout whose tag getDataBinder
   * then rejects.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 39, the HashMap rounds its table up to 64 slots with a resize
     * threshold of 48 at the default 0.75 load factor, so the 39 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key repeats exactly the tag literal tested in the matching switch case, with the same
      // "layout/" prefix and "_0" suffix.
      sKeys.put("layout/activity_address_book_0", com.calriria.ddqs.customer.R.layout.activity_address_book);
      sKeys.put("layout/activity_balance_list_0", com.calriria.ddqs.customer.R.layout.activity_balance_list);
      sKeys.put("layout/activity_billing_rules_0", com.calriria.ddqs.customer.R.layout.activity_billing_rules);
      sKeys.put("layout/activity_change_phone_num_0", com.calriria.ddqs.customer.R.layout.activity_change_phone_num);
      sKeys.put("layout/activity_change_service_0", com.calriria.ddqs.customer.R.layout.activity_change_service);
      sKeys.put("layout/activity_customer_service_0", com.calriria.ddqs.customer.R.layout.activity_customer_service);
      sKeys.put("layout/activity_deposit_amount_0", com.calriria.ddqs.customer.R.layout.activity_deposit_amount);
      sKeys.put("layout/activity_documents_image_order_0", com.calriria.ddqs.customer.R.layout.activity_documents_image_order);
      sKeys.put("layout/activity_historical_orders_0", com.calriria.ddqs.customer.R.layout.activity_historical_orders);
      sKeys.put("layout/activity_join_service_0", com.calriria.ddqs.customer.R.layout.activity_join_service);
      sKeys.put("layout/activity_login_0", com.calriria.ddqs.customer.R.layout.activity_login);
      sKeys.put("layout/activity_login_input_code_0", com.calriria.ddqs.customer.R.layout.activity_login_input_code);
      sKeys.put("layout/activity_my_wallet_0", com.calriria.ddqs.customer.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_orders_search_list_0", com.calriria.ddqs.customer.R.layout.activity_orders_search_list);
      sKeys.put("layout/activity_pay_0", com.calriria.ddqs.customer.R.layout.activity_pay);
      sKeys.put("layout/activity_personal_data_0", com.calriria.ddqs.customer.R.layout.activity_personal_data);
      sKeys.put("layout/activity_recharge_failed_0", com.calriria.ddqs.customer.R.layout.activity_recharge_failed);
      sKeys.put("layout/activity_search_agent_0", com.calriria.ddqs.customer.R.layout.activity_search_agent);
      sKeys.put("layout/activity_set_new_login_password_0", com.calriria.ddqs.customer.R.layout.activity_set_new_login_password);
      sKeys.put("layout/activity_setting_0", com.calriria.ddqs.customer.R.layout.activity_setting);
      // Fragment, custom view and item layouts are keyed by the same pattern as activities; only
      // the layout name part changes.
      sKeys.put("layout/address_book_fragment_0", com.calriria.ddqs.customer.R.layout.address_book_fragment);
      sKeys.put("layout/custom_business_type_0", com.calriria.ddqs.customer.R.layout.custom_business_type);
      sKeys.put("layout/custom_get_item_time_0", com.calriria.ddqs.customer.R.layout.custom_get_item_time);
      sKeys.put("layout/custom_remarks_0", com.calriria.ddqs.customer.R.layout.custom_remarks);
      sKeys.put("layout/custom_sex_0", com.calriria.ddqs.customer.R.layout.custom_sex);
      sKeys.put("layout/empty_agent_layout_0", com.calriria.ddqs.customer.R.layout.empty_agent_layout);
      sKeys.put("layout/fragment_historical_orders_0", com.calriria.ddqs.customer.R.layout.fragment_historical_orders);
      sKeys.put("layout/fragment_historical_orders_same_city_0", com.calriria.ddqs.customer.R.layout.fragment_historical_orders_same_city);
      sKeys.put("layout/goods_info_select_dialog_0", com.calriria.ddqs.customer.R.layout.goods_info_select_dialog);
      sKeys.put("layout/item_address_map_0", com.calriria.ddqs.customer.R.layout.item_address_map);
      sKeys.put("layout/item_balance_list_0", com.calriria.ddqs.customer.R.layout.item_balance_list);
      sKeys.put("layout/item_express_order_overflow_list_0", com.calriria.ddqs.customer.R.layout.item_express_order_overflow_list);
      sKeys.put("layout/item_historical_orders_same_city_0", com.calriria.ddqs.customer.R.layout.item_historical_orders_same_city);
      sKeys.put("layout/item_wallet_item_0", com.calriria.ddqs.customer.R.layout.item_wallet_item);
      sKeys.put("layout/layout_empty_0", com.calriria.ddqs.customer.R.layout.layout_empty);
      sKeys.put("layout/order_timeline_trace_dialog_0", com.calriria.ddqs.customer.R.layout.order_timeline_trace_dialog);
      sKeys.put("layout/third_platform_auto_order_timestamp_dialog_0", com.calriria.ddqs.customer.R.layout.third_platform_auto_order_timestamp_dialog);
      sKeys.put("layout/third_platform_auto_order_timestamp_setting_dialog_0", com.calriria.ddqs.customer.R.layout.third_platform_auto_order_timestamp_setting_dialog);
      // The last of 39 entries; the map is written only here, during class initialisation, and
      // read afterwards.
      sKeys.put("layout/wx_pay_entry_0", com.calriria.ddqs.customer.R.layout.wx_pay_entry);
    }

    /**
     * Like InnerBrLookup, this class is never instantiated and only supplies sKeys to getLayoutId.
     */
    private InnerLayoutIdLookup() {}
  }
}
