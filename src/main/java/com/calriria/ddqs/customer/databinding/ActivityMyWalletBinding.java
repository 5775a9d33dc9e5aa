/*
 * Gives typed access to the seven id'd views of R.layout.activity_my_wallet and the static ways to
 * create or attach the binding. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. Those call inflateInternal or bind with this
 * layout id and cast the library's result, which is the concrete subclass, to this type.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

/**
 * Views of R.layout.activity_my_wallet: the wallet figures and the recharge and ledger entries.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final TextView balanceAmountTextView;

  @NonNull
  public final TextView totalRechargeTextView;

  @NonNull
  public final TextView totalUsedTextView;

  @NonNull
  public final TextView arrearsTextView;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView balanceListBtn;

  /**
   * The seven view arguments match the subclass's slots 1 to 7 in order; six of them are
   * TextViews, so a swapped order here would not fail a cast and would wire the wrong view
   * silently.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView commonTitleView, TextView balanceAmountTextView, TextView totalRechargeTextView, TextView totalUsedTextView, TextView arrearsTextView, TextView rechargeBtn, TextView balanceListBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.balanceAmountTextView = balanceAmountTextView;
    this.totalRechargeTextView = totalRechargeTextView;
    this.totalUsedTextView = totalUsedTextView;
    this.arrearsTextView = arrearsTextView;
    this.rechargeBtn = rechargeBtn;
    this.balanceListBtn = balanceListBtn;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout; its layout tag tells the library which
    // binding class to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal turns a non-null component that is not a DataBindingComponent into an error,
    // and a null one passes through.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the overload above with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's subclass, so the cast holds.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
