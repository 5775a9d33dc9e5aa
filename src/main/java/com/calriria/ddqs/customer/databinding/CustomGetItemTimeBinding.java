/*
 * Exposes the close button, the two list views and the confirm button of the pickup time layout,
 * with static factories for the binding. The short overloads pass a null component to the
 * deprecated overloads. Those overloads cast the result of ViewDataBinding's inflateInternal or
 * bind to this type, and the concrete subclass sets the four final fields once from the mapped
 * views.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Views of R.layout.custom_get_item_time, the pickup time dialog (DialogForGetItemTime).
 * inflate or bind supplies the concrete subclass.
 */
public abstract class CustomGetItemTimeBinding extends ViewDataBinding {

  /**
   * The fields are public and final, so callers reach the views directly and the references never
   * change after construction.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * The day list and the time list are separate ListView fields, each filled from its own mapped
   * slot.
   */
  @NonNull
  public final ListView dayListView;

  @NonNull
  public final ListView timeListView;

  @NonNull
  public final TextView sureBtn;

  /**
   * A subclass must pass the views in the order closeBtn, dayListView, timeListView, sureBtn.
   * Passing the two ListViews the other way round would swap the lists without any error.
   */
  protected CustomGetItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, ListView dayListView, ListView timeListView, TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dayListView = dayListView;
    this.timeListView = timeListView;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static CustomGetItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CustomGetItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent: the view is inflated detached and the null component is passed on.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CustomGetItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Without a type argument, inflateInternal's result is cast to this type.
    return (CustomGetItemTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_get_item_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomGetItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (CustomGetItemTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_get_item_time, null, false, component);
  }

  public static CustomGetItemTimeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view should be the root of an inflated custom_get_item_time layout. The component passed on
    // is null.
    return bind(view, null);
  }

  @Deprecated
  public static CustomGetItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (CustomGetItemTimeBinding)ViewDataBinding.bind(component, view, R.layout.custom_get_item_time);
  }
}
