/*
 * Holds the three text views of the recharge-failure screen as final fields set by the subclass
 * constructor: the message, retry and close views. The inflate and bind helpers go through the
 * binding library with R.layout.activity_recharge_failed. The forms without a component argument
 * fill in the library's default component.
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

/**
 * Views of R.layout.activity_recharge_failed: the reason and the retry and close buttons.
 */
public abstract class ActivityRechargeFailedBinding extends ViewDataBinding {

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final TextView closeBtn;

  /**
   * The three views must come in message, retry, close order, the same order
   * ActivityRechargeFailedBindingImpl reads them from slots 1 to 3.
   */
  protected ActivityRechargeFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msgTextView, TextView retryBtn, TextView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTextView = msgTextView;
    this.retryBtn = retryBtn;
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static ActivityRechargeFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, passing this layout id so
    // the library can create the matching binding.
    return ViewDataBinding.<ActivityRechargeFailedBinding>inflateInternal(inflater, R.layout.activity_recharge_failed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeFailedBinding>inflateInternal(inflater, R.layout.activity_recharge_failed, null, false, component);
  }

  @Deprecated
  public static ActivityRechargeFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view rather than creating one, so the view must come from this
    // layout.
    return (ActivityRechargeFailedBinding)bind(component, view, R.layout.activity_recharge_failed);
  }
}
