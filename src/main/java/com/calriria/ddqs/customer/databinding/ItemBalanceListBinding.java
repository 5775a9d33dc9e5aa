/*
 * Provides typed inflate and bind entry points for item_balance_list and exposes three TextViews:
 * type name, time and amount. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones, which give the layout id to ViewDataBinding. That call creates the concrete
 * subclass, which finds the three views by id. It passes them to the protected constructor in slot
 * order, and the constructor keeps them as final fields for the row's lifetime.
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
 * Views of R.layout.item_balance_list, one wallet ledger row.
 */
public abstract class ItemBalanceListBinding extends ViewDataBinding {

  @NonNull
  public final TextView typeNameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView amountTextView;

  protected ItemBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView typeNameTextView, TextView timeTextView, TextView amountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeNameTextView = typeNameTextView;
    this.timeTextView = timeTextView;
    this.amountTextView = amountTextView;
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is also added to root; the default component goes along.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the return type this binding without a separate cast.
    return ViewDataBinding.<ItemBalanceListBinding>inflateInternal(inflater, R.layout.item_balance_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceListBinding>inflateInternal(inflater, R.layout.item_balance_list, null, false, component);
  }

  @Deprecated
  public static ItemBalanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that already exists; the view must be this layout's root.
    return (ItemBalanceListBinding)bind(component, view, R.layout.item_balance_list);
  }
}
