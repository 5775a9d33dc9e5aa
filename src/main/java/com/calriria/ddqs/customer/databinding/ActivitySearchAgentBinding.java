/*
 * Declares a binding for R.layout.activity_search_agent that offers no named view fields, so
 * callers reach the screen through getRoot(). The static helpers either inflate that layout or
 * bind an existing view. When the caller gives no component, they pass the library's default one.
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
 * Binding of R.layout.activity_search_agent; no screen uses this layout, so it holds only its
 * root.
 */
public abstract class ActivitySearchAgentBinding extends ViewDataBinding {
  /**
   * Takes no views of its own; only the component, root and local field count go to the parent.
   */
  protected ActivitySearchAgentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create for the inflated tree.
    return ViewDataBinding.<ActivitySearchAgentBinding>inflateInternal(inflater, R.layout.activity_search_agent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent view, so nothing is attached.
    return ViewDataBinding.<ActivitySearchAgentBinding>inflateInternal(inflater, R.layout.activity_search_agent, null, false, component);
  }

  public static ActivitySearchAgentBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from activity_search_agent, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchAgentBinding)bind(component, view, R.layout.activity_search_agent);
  }
}
