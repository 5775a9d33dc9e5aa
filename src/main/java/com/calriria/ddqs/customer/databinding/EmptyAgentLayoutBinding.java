/*
 * Gives the empty service provider layout a binding type with no view fields, only factories. The
 * short overloads add the default binding component and forward to the deprecated overloads, which
 * hand R.layout.empty_agent_layout to ViewDataBinding's inflateInternal or bind and return
 * whatever binding that produces for the layout.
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
 * Binding of R.layout.empty_agent_layout, the view shown when the customer has joined no service
 * provider.
 */
public abstract class EmptyAgentLayoutBinding extends ViewDataBinding {
  /**
   * Only the base ViewDataBinding state is set, because the layout exposes no views.
   */
  protected EmptyAgentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added under root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<EmptyAgentLayoutBinding>inflateInternal(inflater, R.layout.empty_agent_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<EmptyAgentLayoutBinding>inflateInternal(inflater, R.layout.empty_agent_layout, null, false, component);
  }

  public static EmptyAgentLayoutBinding bind(@NonNull View view) {
    // view should be the root of an inflated empty_agent_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyAgentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (EmptyAgentLayoutBinding)bind(component, view, R.layout.empty_agent_layout);
  }
}
