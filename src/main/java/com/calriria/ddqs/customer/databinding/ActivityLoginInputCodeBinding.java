/*
 * Exposes the five id'd views of R.layout.activity_login_input_code as final fields and offers the
 * static ways to obtain them. Each inflate overload ends in the library's inflateInternal with
 * this layout id, and each bind overload ends in the library's bind with it. The short overloads
 * first substitute DataBindingUtil's default component. The object that comes back is the concrete
 * subclass, which found the views and passed them to the constructor here.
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
import com.calriria.ddqs.customer.view.CommonNewBtnView;
import com.calriria.ddqs.customer.view.LineEditText;

/**
 * Binding of R.layout.activity_login_input_code: the phone the code went to, the code field, the
 * resend countdown and the confirm button.
 */
public abstract class ActivityLoginInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final LineEditText codeEditText;

  @NonNull
  public final CommonNewBtnView commonNewBtnView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final TextView phoneTextView;

  /**
   * Parameters arrive in alphabetical field order rather than slot order; the subclass reads slots
   * 3, 5, 1, 4, 2 to match this list.
   */
  protected ActivityLoginInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LineEditText codeEditText, CommonNewBtnView commonNewBtnView, CommonTitleView commonTitleView, TextView countDownTextView, TextView phoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.commonNewBtnView = commonNewBtnView;
    this.commonTitleView = commonTitleView;
    this.countDownTextView = countDownTextView;
    this.phoneTextView = phoneTextView;
  }

  @NonNull
  public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree, so the caller adds getRoot() to a parent or window itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<ActivityLoginInputCodeBinding>inflateInternal(inflater, R.layout.activity_login_input_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the overload above with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLoginInputCodeBinding>inflateInternal(inflater, R.layout.activity_login_input_code, null, false, component);
  }

  public static ActivityLoginInputCodeBinding bind(@NonNull View view) {
    // For a view inflated from this layout; the library uses its layout tag to pick the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's subclass, which is what makes the cast hold.
    return (ActivityLoginInputCodeBinding)bind(component, view, R.layout.activity_login_input_code);
  }
}
