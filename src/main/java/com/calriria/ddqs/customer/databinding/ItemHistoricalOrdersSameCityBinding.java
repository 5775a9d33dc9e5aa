/*
 * Gives typed access to a layout whose root is its only bound view. The static inflate overloads
 * build the view tree from R.layout.item_historical_orders_same_city through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The non-deprecated overloads all delegate to the deprecated ones, which do the work and
 * cast the result to this type. The object returned is the concrete subclass that the binding
 * library picks for the layout id.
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
 * R.layout.item_historical_orders_same_city has only its root, so this binding has no view fields.
 */
public abstract class ItemHistoricalOrdersSameCityBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight to ViewDataBinding; the subclass passes 0 because it
   * tracks no observable fields.
   */
  public ItemHistoricalOrdersSameCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the binding is built without a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params, and with attachToRoot true it also
    // receives the inflated view as a child.
    return (ItemHistoricalOrdersSameCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_historical_orders_same_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoricalOrdersSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoricalOrdersSameCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_historical_orders_same_city, null, false, component);
  }

  public static ItemHistoricalOrdersSameCityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemHistoricalOrdersSameCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Arguments go in the order ViewDataBinding.bind takes them: component, view, then layout id,
    // and the layout id tells the library which binding class to build.
    return (ItemHistoricalOrdersSameCityBinding)ViewDataBinding.bind(component, view, R.layout.item_historical_orders_same_city);
  }
}
