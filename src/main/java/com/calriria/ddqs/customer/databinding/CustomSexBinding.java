/*
 * Declares the three text views of the gender sheet layout and the static ways to get a binding
 * for it. The short overloads add the default binding component and forward to the deprecated
 * overloads, which give R.layout.custom_sex to ViewDataBinding. The subclass that comes back sets
 * the three final fields once.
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
 * Binding of R.layout.custom_sex, the gender sheet: male, female and cancel.
 */
public abstract class CustomSexBinding extends ViewDataBinding {
  /**
   * ivClose is a TextView, as the cast in the subclass constructor shows.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  /**
   * A subclass must pass the views as ivClose, tvBoy, tvGirl, which is not the order of their
   * slots.
   */
  protected CustomSexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivClose, TextView tvBoy, TextView tvGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @NonNull
  public static CustomSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added under root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return CustomSexBinding directly.
    return ViewDataBinding.<CustomSexBinding>inflateInternal(inflater, R.layout.custom_sex, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomSexBinding>inflateInternal(inflater, R.layout.custom_sex, null, false, component);
  }

  public static CustomSexBinding bind(@NonNull View view) {
    // view should be the root of an inflated custom_sex layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (CustomSexBinding)bind(component, view, R.layout.custom_sex);
  }
}
