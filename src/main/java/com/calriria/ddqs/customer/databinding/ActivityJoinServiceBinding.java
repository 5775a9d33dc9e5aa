/*
 * Gives typed access to the title view and RecyclerView of the activity_join_service layout and
 * offers inflate and bind factories. The short overloads fill in defaults and delegate to the
 * deprecated component-taking ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result to this type. The constructor
 * stores both views in final fields.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

public abstract class ActivityJoinServiceBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * commonTitleView comes before recyclerView, so a subclass must pass the views in this order.
   */
  public ActivityJoinServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView commonTitleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityJoinServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityJoinServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching. The caller must place the returned root
    // itself, and layout params that would come from a parent are not applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityJoinServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityJoinServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_service, null, false, component);
  }

  public static ActivityJoinServiceBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityJoinServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, and the cast fails with ClassCastException if
    // the binding found for it is of another type.
    return (ActivityJoinServiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_join_service);
  }
}
