/*
 * Gives typed fields for the close ImageView and a LinearLayoutCompat container in
 * R.layout.order_timeline_trace_dialog. The static inflate and bind overloads reach
 * ViewDataBinding through the deprecated forms, and the short forms pass a null component. The
 * library returns the subclass registered for the layout id, cast back to this type.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Exposes the close button and the row container of R.layout.order_timeline_trace_dialog; inflate
 * or bind supplies the concrete subclass.
 */
public abstract class OrderTimelineTraceDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayoutCompat timelineContainerView;

  /**
   * The fields are final and set only here, so each binding refers to one view tree for its whole
   * life.
   */
  public OrderTimelineTraceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, LinearLayoutCompat timelineContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.timelineContainerView = timelineContainerView;
  }

  @NonNull
  public static OrderTimelineTraceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OrderTimelineTraceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OrderTimelineTraceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params, and with attachToRoot true it also
    // receives the inflated view.
    return (OrderTimelineTraceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_timeline_trace_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderTimelineTraceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderTimelineTraceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_timeline_trace_dialog, null, false, component);
  }

  public static OrderTimelineTraceDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the two-argument bind, which resolves the binding through the
    // layout id.
    return bind(view, null);
  }

  @Deprecated
  public static OrderTimelineTraceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Arguments follow the order ViewDataBinding.bind takes them: component, view, then layout id,
    // and the layout id selects the binding class.
    return (OrderTimelineTraceDialogBinding)ViewDataBinding.bind(component, view, R.layout.order_timeline_trace_dialog);
  }
}
