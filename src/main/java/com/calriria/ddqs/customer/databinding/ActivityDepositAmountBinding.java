/*
 * Holds the four id'd views of R.layout.activity_deposit_amount as final fields and offers static
 * inflate and bind factories for it. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those deprecated overloads call the library with
 * this layout id and return the concrete subclass, whose constructor located the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

/**
 * Views of R.layout.activity_deposit_amount: recharge amounts, pay methods and the recharge button.
 */
public abstract class ActivityDepositAmountBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup payMethodGroup;

  @NonNull
  public final TextView rechargeBtn;

  /**
   * The argument order is fixed by the subclass's casts of slots 1 to 4; _localFieldCount arrives
   * as 0 because the layout observes nothing.
   */
  protected ActivityDepositAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView commonTitleView, RecyclerView recyclerView, RadioGroup payMethodGroup, TextView rechargeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.recyclerView = recyclerView;
    this.payMethodGroup = payMethodGroup;
    this.rechargeBtn = rechargeBtn;
  }

  @NonNull
  public static ActivityDepositAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root, and the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositAmountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the library reads the view's layout tag to
    // choose the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal requires component to be null or a DataBindingComponent and rejects any
    // other object.
    return ViewDataBinding.<ActivityDepositAmountBinding>inflateInternal(inflater, R.layout.activity_deposit_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDepositAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityDepositAmountBinding>inflateInternal(inflater, R.layout.activity_deposit_amount, null, false, component);
  }

  @Deprecated
  public static ActivityDepositAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id selects this layout's subclass.
    return (ActivityDepositAmountBinding)bind(component, view, R.layout.activity_deposit_amount);
  }
}
