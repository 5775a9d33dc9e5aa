/*
 * Holds the six id'd views of R.layout.item_wallet_item as final fields set once in the
 * constructor, and creates instances through static inflate and bind methods. The one- and
 * three-argument inflate and the one-argument bind pass DataBindingUtil's default component on to
 * the deprecated overloads. Those call ViewDataBinding to inflate the layout or bind an existing
 * view, and they return the subclass registered for that layout id.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Views of R.layout.item_wallet_item, one recharge amount option.
 */
public abstract class ItemWalletItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView item;

  @NonNull
  public final ConstraintLayout rechargeCon;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final TextView giftAmount;

  /**
   * Receives views the subclass has already looked up, so callers read them as fields without
   * findViewById; the parameter order, not the slot numbers, decides which view each field gets.
   */
  protected ItemWalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView item, ConstraintLayout rechargeCon, TextView text0, TextView text1, TextView rechargeAmount, TextView giftAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.rechargeCon = rechargeCon;
    this.text0 = text0;
    this.text1 = text1;
    this.rechargeAmount = rechargeAmount;
    this.giftAmount = giftAmount;
  }

  @NonNull
  public static ItemWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it is
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return ItemWalletItemBinding without a cast.
    return ViewDataBinding.<ItemWalletItemBinding>inflateInternal(inflater, R.layout.item_wallet_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletItemBinding>inflateInternal(inflater, R.layout.item_wallet_item, null, false, component);
  }

  @Deprecated
  public static ItemWalletItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified three-argument bind resolves to ViewDataBinding.bind, because this class
    // declares only one- and two-argument bind methods, so the call does not recurse.
    return (ItemWalletItemBinding)bind(component, view, R.layout.item_wallet_item);
  }
}
