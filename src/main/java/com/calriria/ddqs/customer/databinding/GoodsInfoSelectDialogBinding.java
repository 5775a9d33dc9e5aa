/*
 * Provides typed inflate and bind entry points for goods_info_select_dialog and exposes six of its
 * views as final fields: a close ImageView, a GridView and four TextViews. The plain overloads
 * forward with a null component to the deprecated ones, which let ViewDataBinding create the
 * concrete subclass from the layout id. That subclass finds the views by id and passes them to the
 * protected constructor in a fixed order, so the constructor's parameter order must match the
 * subclass's slot order.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Views of R.layout.goods_info_select_dialog, the goods picker (GoodsInfoSelectDialog).
 * inflate or bind supplies the concrete subclass.
 */
public abstract class GoodsInfoSelectDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView weightTextView;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final TextView sureBtn;

  /**
   * Protected, so only a subclass can construct it; each argument is stored unchanged.
   */
  protected GoodsInfoSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, GridView gridView, TextView minusBtn, TextView weightTextView, TextView plusBtn, TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.gridView = gridView;
    this.minusBtn = minusBtn;
    this.weightTextView = weightTextView;
    this.plusBtn = plusBtn;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static GoodsInfoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated dialog tree is also added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GoodsInfoSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the tree comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static GoodsInfoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if ViewDataBinding maps this layout id to a subclass of this type.
    return (GoodsInfoSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goods_info_select_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsInfoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoodsInfoSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goods_info_select_dialog, null, false, component);
  }

  public static GoodsInfoSelectDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GoodsInfoSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree; the view must be this layout's root or the lookup does not
    // yield this type.
    return (GoodsInfoSelectDialogBinding)ViewDataBinding.bind(component, view, R.layout.goods_info_select_dialog);
  }
}
