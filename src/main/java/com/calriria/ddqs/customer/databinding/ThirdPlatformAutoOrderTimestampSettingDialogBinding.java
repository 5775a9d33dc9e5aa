/*
 * Exposes eight id'd views of R.layout.third_platform_auto_order_timestamp_setting_dialog as final
 * fields: two RelativeLayouts, a GridView, a plain View, an AppCompatEditText, a
 * LinearLayoutCompat and two TextViews. It also provides static factories. The one- and
 * three-argument inflate and the one-argument bind delegate with a null component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with this layout id
 * and cast the result. Callers reach the views only through the fields, and none of the views is
 * tied to a binding expression.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * The id'd views of R.layout.third_platform_auto_order_timestamp_setting_dialog: the delay grid, the
 * custom-minutes input, and the close and confirm buttons.
 */
public abstract class ThirdPlatformAutoOrderTimestampSettingDialogBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final RelativeLayout contentLayoutView;

  @NonNull
  public final GridView gridView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View keyBroadView;

  /**
   * Typed as AppCompatEditText, so text input and its listeners are available directly on this
   * field.
   */
  @NonNull
  public final AppCompatEditText secondsTextView;

  @NonNull
  public final LinearLayoutCompat selfCustomizeView;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow the field names in alphabetical order rather than the slot order, so the
   * subclass reorders the mapped slots to fit them.
   */
  public ThirdPlatformAutoOrderTimestampSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout closeBtn,
      RelativeLayout contentLayoutView,
      GridView gridView,
      View keyBroadView,
      AppCompatEditText secondsTextView,
      LinearLayoutCompat selfCustomizeView,
      TextView sureBtn,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentLayoutView = contentLayoutView;
    this.gridView = gridView;
    this.keyBroadView = keyBroadView;
    this.secondsTextView = secondsTextView;
    this.selfCustomizeView = selfCustomizeView;
    this.sureBtn = sureBtn;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ThirdPlatformAutoOrderTimestampSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the binding is built without a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ThirdPlatformAutoOrderTimestampSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ThirdPlatformAutoOrderTimestampSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params, and with attachToRoot true it also
    // receives the inflated view.
    return (ThirdPlatformAutoOrderTimestampSettingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.third_platform_auto_order_timestamp_setting_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThirdPlatformAutoOrderTimestampSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return (ThirdPlatformAutoOrderTimestampSettingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.third_platform_auto_order_timestamp_setting_dialog, null, false, component);
  }

  public static ThirdPlatformAutoOrderTimestampSettingDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ThirdPlatformAutoOrderTimestampSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create for the view.
    return (ThirdPlatformAutoOrderTimestampSettingDialogBinding)ViewDataBinding.bind(component, view, R.layout.third_platform_auto_order_timestamp_setting_dialog);
  }
}
