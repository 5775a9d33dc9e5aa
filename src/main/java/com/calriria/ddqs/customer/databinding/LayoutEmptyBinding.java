/*
 * Keeps the three id'd views of R.layout.layout_empty (an ImageView and two TextViews) as final
 * fields, and creates instances with static inflate and bind methods. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those inflate or bind through
 * ViewDataBinding and return the subclass the library picks for the layout id.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Views of R.layout.layout_empty, the empty-list placeholder included by list pages.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView gotoAddOrder;

  /**
   * Views arrive already mapped by the subclass, so adding a new id'd view to the layout needs a
   * field, a parameter here and a slot in the subclass.
   */
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData, TextView tvDescribe, TextView gotoAddOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvDescribe = tvDescribe;
    this.gotoAddOrder = gotoAddOrder;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies the layout params, and with attachToRoot true it also becomes
    // the inflated view's parent.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
  }

  @Deprecated
  public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's three-argument bind, not to one of this class's own bind
    // methods.
    return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
  }
}
