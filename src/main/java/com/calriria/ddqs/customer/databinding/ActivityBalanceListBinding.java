/*
 * Exposes the ledger screen's views as final fields: the title, a header with the balance and type
 * filter, the refreshable list, and an included empty layout held as its own binding. Static
 * factories either inflate R.layout.activity_balance_list or bind to a view already inflated from
 * it. Each factory funnels into inflateInternal or bind with that layout id, so the object
 * returned is the concrete subclass the mapper builds for that id.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

/**
 * Views of R.layout.activity_balance_list: balance header, type filter, the paged list and its empty view.
 */
public abstract class ActivityBalanceListBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView rec;

  /**
   * This is a child binding, not a view. Reach the empty layout through its own fields or through
   * layoutEmpty.getRoot(), for example to show or hide it.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Each argument is stored once. The subclass supplies them in this order, taking each from its
   * mapped slot.
   */
  protected ActivityBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView commonTitleView, LinearLayout headerView, TextView balanceAmount, TextView businessType, SwipeRefreshLayout srl, RecyclerView rec, LayoutEmptyBinding layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.headerView = headerView;
    this.balanceAmount = balanceAmount;
    this.businessType = businessType;
    this.srl = srl;
    this.rec = rec;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceListBinding>inflateInternal(inflater, R.layout.activity_balance_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityBalanceListBinding>inflateInternal(inflater, R.layout.activity_balance_list, null, false, component);
  }

  @Deprecated
  public static ActivityBalanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_balance_list, because the layout id picks which
    // binding class is built.
    return (ActivityBalanceListBinding)bind(component, view, R.layout.activity_balance_list);
  }
}
