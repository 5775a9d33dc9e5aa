/*
 * Provides typed inflate and bind entry points for fragment_historical_orders_same_city and
 * exposes its pageContainer frame. The plain overloads pass a null component to the deprecated
 * ones, which hand the layout id to ViewDataBinding. That call creates the concrete subclass,
 * whose constructor supplies pageContainer. The frame is fixed once set, so code that fills the
 * container can rely on it for the binding's lifetime.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * The container of R.layout.fragment_historical_orders_same_city that holds one status page of the
 * order list.
 */
public abstract class FragmentHistoricalOrdersSameCityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout pageContainer;

  public FragmentHistoricalOrdersSameCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout pageContainer) {
    // The local field count comes from the subclass and is 0 in the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageContainer = pageContainer;
  }

  @NonNull
  public static FragmentHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the result comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class; the cast holds only for a layout mapped to this
    // binding type.
    return (FragmentHistoricalOrdersSameCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_orders_same_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHistoricalOrdersSameCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_orders_same_city, null, false, component);
  }

  public static FragmentHistoricalOrdersSameCityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHistoricalOrdersSameCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree instead of inflating; the view must be the root of this layout.
    return (FragmentHistoricalOrdersSameCityBinding)ViewDataBinding.bind(component, view, R.layout.fragment_historical_orders_same_city);
  }
}
