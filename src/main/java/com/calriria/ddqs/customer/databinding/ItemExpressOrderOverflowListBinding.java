/*
 * Provides typed inflate and bind entry points for item_express_order_overflow_list and exposes
 * two TextViews, a name and an amount, for one row. The plain overloads call
 * DataBindingUtil.getDefaultComponent and then forward to the deprecated ones with a null
 * component. Those give the layout id to ViewDataBinding, which creates the concrete subclass and
 * returns it cast to this type. The subclass finds both TextViews by id and passes them to the
 * protected constructor, which keeps them as final fields.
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
 * Views of R.layout.item_express_order_overflow_list, one price row (SameCityPlaceOrderPriceDetailDialogAdapter).
 * inflate or bind supplies the concrete subclass.
 */
public abstract class ItemExpressOrderOverflowListBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Protected, so only a subclass builds it; the field count and both views come from that
   * subclass.
   */
  protected ItemExpressOrderOverflowListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTextView, TextView amountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.amountTextView = amountTextView;
  }

  @NonNull
  public static ItemExpressOrderOverflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the row is also added to root as well as returned.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemExpressOrderOverflowListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the row comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemExpressOrderOverflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the layout id maps to a subclass of this type.
    return (ItemExpressOrderOverflowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_express_order_overflow_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExpressOrderOverflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemExpressOrderOverflowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_express_order_overflow_list, null, false, component);
  }

  public static ItemExpressOrderOverflowListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Creates no views; the given view must be the root of an already inflated row.
    return bind(view, null);
  }

  @Deprecated
  public static ItemExpressOrderOverflowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpressOrderOverflowListBinding)ViewDataBinding.bind(component, view, R.layout.item_express_order_overflow_list);
  }
}
