/*
 * Declares the eight views of the payment screen as final public fields, set once by the
 * constructor that the concrete binding calls after mapping the inflated layout. The static
 * inflate and bind helpers all pass through the binding library with R.layout.activity_pay. They
 * either supply the library's default component or take one from the caller. The returned object
 * is whatever binding the library creates for that layout.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

/**
 * Views of R.layout.activity_pay: amount, countdown, pay methods, wallet balance and the pay button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView amountLabelTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final RadioGroup payMethodGroup;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView rechargeTextView;

  @NonNull
  public final TextView payBtn;

  /**
   * The local field count goes to the parent unchanged; the views arrive already cast, and their
   * order here is the order the subclass must supply them in.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView commonTitleView, TextView timeTextView, TextView amountLabelTextView, TextView amountTextView, RadioGroup payMethodGroup, TextView balanceTextView, TextView rechargeTextView, TextView payBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.timeTextView = timeTextView;
    this.amountLabelTextView = amountLabelTextView;
    this.amountTextView = amountTextView;
    this.payMethodGroup = payMethodGroup;
    this.balanceTextView = balanceTextView;
    this.rechargeTextView = rechargeTextView;
    this.payBtn = payBtn;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; root may be null, in which case
    // nothing is attached and no layout params come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_pay hierarchy for this cast to match.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
