/*
 * Provides typed inflate and bind entry points for item_address_map and exposes its name and
 * address TextViews. Unlike some sibling bindings, the plain overloads pass DataBindingUtil's
 * default component through to the deprecated ones. Those give the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass supplies both TextViews to the protected
 * constructor.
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

/**
 * Views of R.layout.item_address_map, one place of the map search list.
 */
public abstract class ItemAddressMapBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView addressTextView;

  protected ItemAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTextView, TextView addressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.addressTextView = addressTextView;
  }

  @NonNull
  public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up and forwarded, not replaced by null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ItemAddressMapBinding>inflateInternal(inflater, R.layout.item_address_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressMapBinding>inflateInternal(inflater, R.layout.item_address_map, null, false, component);
  }

  @Deprecated
  public static ItemAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind; the view must be the root of this layout.
    return (ItemAddressMapBinding)bind(component, view, R.layout.item_address_map);
  }
}
