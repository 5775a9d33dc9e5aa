/*
 * Holds the six text views of the business type picker layout and the static ways to get a binding
 * for it. The plain inflate and bind overloads add the default binding component and pass on to
 * the deprecated overloads. Those overloads give R.layout.custom_business_type to ViewDataBinding,
 * and the concrete subclass that comes back sets every field once, in its constructor.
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
 * Views of R.layout.custom_business_type, the ledger type picker.
 */
public abstract class CustomBusinessTypeBinding extends ViewDataBinding {

  /**
   * Callers reach the views through these public final fields. Each field is assigned once by the
   * constructor below and never reassigned.
   */
  @NonNull
  public final TextView allTextView;

  @NonNull
  public final TextView deductTextView;

  @NonNull
  public final TextView rechargeTextView;

  @NonNull
  public final TextView balancePayTextView;

  @NonNull
  public final TextView refundTextView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * The parameter order fixes which mapped view lands in which field. A subclass must pass the
   * views as all, deduct, recharge, balancePay, refund, cancel, or the fields point at the wrong
   * views.
   */
  protected CustomBusinessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allTextView, TextView deductTextView, TextView rechargeTextView, TextView balancePayTextView, TextView refundTextView, TextView cancelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTextView = allTextView;
    this.deductTextView = deductTextView;
    this.rechargeTextView = rechargeTextView;
    this.balancePayTextView = balancePayTextView;
    this.refundTextView = refundTextView;
    this.cancelTextView = cancelTextView;
  }

  @NonNull
  public static CustomBusinessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added under root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomBusinessTypeBinding bind(@NonNull View view) {
    // view should be the root of an inflated custom_business_type layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomBusinessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return CustomBusinessTypeBinding directly.
    return ViewDataBinding.<CustomBusinessTypeBinding>inflateInternal(inflater, R.layout.custom_business_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomBusinessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<CustomBusinessTypeBinding>inflateInternal(inflater, R.layout.custom_business_type, null, false, component);
  }

  @Deprecated
  public static CustomBusinessTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (CustomBusinessTypeBinding)bind(component, view, R.layout.custom_business_type);
  }
}
