/*
 * Binds a layout that has no id'd views, so only the root is reachable, through getRoot(). The
 * class adds only factories that inflate R.layout.activity_billing_rules or attach to a view
 * already inflated from it. The non-deprecated overloads supply the default component and delegate
 * to the deprecated ones.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Binding of R.layout.activity_billing_rules; no screen uses this layout (the billing rules open
 * as an H5 page), so it holds only its root.
 */
public abstract class ActivityBillingRulesBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none.
   */
  protected ActivityBillingRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBillingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingRulesBinding>inflateInternal(inflater, R.layout.activity_billing_rules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityBillingRulesBinding>inflateInternal(inflater, R.layout.activity_billing_rules, null, false, component);
  }

  public static ActivityBillingRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from activity_billing_rules, because the layout id selects the binding
    // class that is built.
    return (ActivityBillingRulesBinding)bind(component, view, R.layout.activity_billing_rules);
  }
}
