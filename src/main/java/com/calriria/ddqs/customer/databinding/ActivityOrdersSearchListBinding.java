/*
 * Holds the six id'd views of R.layout.activity_orders_search_list and the static factories that
 * inflate or bind that layout. The overloads without a component pass null for it to the
 * deprecated ones. The deprecated overloads hand the layout id to inflateInternal or bind and cast
 * the returned binding, which is the subclass created for this layout, to this type.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.OrderEmptyView;

/**
 * The id'd views of R.layout.activity_orders_search_list: title, keyword box, search button, and the
 * result list with its empty view.
 */
public abstract class ActivityOrdersSearchListBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final EditText keywordEditText;

  @NonNull
  public final OrderEmptyView orderEmptyView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Parameters follow alphabetical field order; whatever constructs this must pass the views in
   * exactly that order, with _localFieldCount giving the number of observed fields.
   */
  public ActivityOrdersSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CommonTitleView commonTitleView,
      EditText keywordEditText,
      OrderEmptyView orderEmptyView,
      RecyclerView rec,
      TextView searchBtn,
      SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.keywordEditText = keywordEditText;
    this.orderEmptyView = orderEmptyView;
    this.rec = rec;
    this.searchBtn = searchBtn;
    this.srl = srl;
  }

  @NonNull
  public static ActivityOrdersSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component reaches inflateInternal, which accepts null; with attachToRoot true the
    // tree is added under root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityOrdersSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attaching, so the caller adds getRoot() where it belongs.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOrdersSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is called without a type argument; the library
    // returns the binding class for this layout id.
    return (ActivityOrdersSearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_orders_search_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrdersSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload above with root null and attachToRoot false.
    return (ActivityOrdersSearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_orders_search_list, null, false, component);
  }

  public static ActivityOrdersSearchListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view with a null component; the view must carry this layout's tag for the
    // library to build the matching class.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOrdersSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks this layout's subclass, so the cast to the abstract type holds.
    return (ActivityOrdersSearchListBinding)ViewDataBinding.bind(component, view, R.layout.activity_orders_search_list);
  }
}
