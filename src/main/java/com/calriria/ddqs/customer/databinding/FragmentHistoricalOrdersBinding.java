/*
 * Provides typed entry points that inflate fragment_historical_orders, or attach to an existing
 * instance of it, and return a FragmentHistoricalOrdersBinding. The non-deprecated overloads
 * forward with a null component to the deprecated ones. Those pass the layout id to
 * ViewDataBinding, which creates the concrete subclass, and the result is cast back to this type.
 * The layout exposes nothing beyond its root, so the class declares no view fields.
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
 * R.layout.fragment_historical_orders has only its root, so this binding has no view fields.
 */
public abstract class FragmentHistoricalOrdersBinding extends ViewDataBinding {

  public FragmentHistoricalOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass decides how many local fields are observed; FragmentHistoricalOrdersBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the result comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only succeeds if ViewDataBinding maps this layout id to a subclass of this type.
    return (FragmentHistoricalOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_orders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHistoricalOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_orders, null, false, component);
  }

  public static FragmentHistoricalOrdersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Unlike inflate, bind creates no views; the given view must already be the root of this
    // layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHistoricalOrdersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the same layout-id lookup as inflate, so the cast relies on the same mapping.
    return (FragmentHistoricalOrdersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_historical_orders);
  }
}
