/*
 * Exposes the service-provider screen's views as final fields: the title, the join button, the
 * list, and an included empty layout held as its own binding. Static factories either inflate
 * R.layout.activity_change_service or bind an already inflated view, and all of them end in
 * inflateInternal or bind with that layout id. The constructor's parameters follow alphabetical
 * field order, not layout order.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

/**
 * Binding of R.layout.activity_change_service: the customer's service providers, the empty view
 * and the entry to join another one.
 */
public abstract class ActivityChangeServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final CommonNewBtnView joinOtherBtn;

  /**
   * This is a child binding, not a view. Reach its views through its own fields or through
   * layoutEmpty.getRoot().
   */
  @NonNull
  public final EmptyAgentLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each view once. The fields are final, so the binding never swaps one view for another.
   */
  protected ActivityChangeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView commonTitleView, CommonNewBtnView joinOtherBtn, EmptyAgentLayoutBinding layoutEmpty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.joinOtherBtn = joinOtherBtn;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeServiceBinding>inflateInternal(inflater, R.layout.activity_change_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityChangeServiceBinding>inflateInternal(inflater, R.layout.activity_change_service, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it binds that view with the default component.
   */
  public static ActivityChangeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the view must come from
    // activity_change_service.
    return (ActivityChangeServiceBinding)bind(component, view, R.layout.activity_change_service);
  }
}
