/*
 * Exposes the settings screen's eight views as final fields set once by the subclass constructor:
 * five CommonItemPatternView rows, the title bar, a CommonSwitchBtn and a logout text view. The
 * static inflate and bind helpers load R.layout.activity_setting through the binding library. The
 * shorter forms pass the default component to the deprecated ones, which accept it explicitly.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.CommonItemPatternView;
import com.calriria.ddqs.customer.view.CommonSwitchBtn;

/**
 * Binding of R.layout.activity_setting: account, delivery-proof switch, agreement pages,
 * blacklist, version and logout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemPatternView accountItemView;

  @NonNull
  public final CommonItemPatternView blackListItemView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final CommonSwitchBtn distributionProveSwitch;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final CommonItemPatternView privacyItemView;

  @NonNull
  public final CommonItemPatternView userAgreementItemView;

  @NonNull
  public final CommonItemPatternView versionItemView;

  /**
   * Parameters are alphabetical by field name, and five arguments share the CommonItemPatternView
   * type. A misordered call therefore still compiles while putting, say, the version row into
   * privacyItemView.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonItemPatternView accountItemView, CommonItemPatternView blackListItemView, CommonTitleView commonTitleView, CommonSwitchBtn distributionProveSwitch, TextView logoutBtn, CommonItemPatternView privacyItemView, CommonItemPatternView userAgreementItemView, CommonItemPatternView versionItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItemView = accountItemView;
    this.blackListItemView = blackListItemView;
    this.commonTitleView = commonTitleView;
    this.distributionProveSwitch = distributionProveSwitch;
    this.logoutBtn = logoutBtn;
    this.privacyItemView = privacyItemView;
    this.userAgreementItemView = userAgreementItemView;
    this.versionItemView = versionItemView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached view; with a root and true, the view
    // is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates; the type argument only fixes the
    // return type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
