/*
 * Gives the set-new-password screen's five views as final fields set once by the subclass
 * constructor: the confirm button view, the title bar, the error tip and two LineEditText password
 * fields. The static inflate and bind helpers load R.layout.activity_set_new_login_password
 * through the binding library. They fill in the default component when none is passed, and return
 * the library-created binding cast to this type.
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
 * Binding of R.layout.activity_set_new_login_password: the new password typed twice, an error tip
 * and the confirm button.
 */
public abstract class ActivitySetNewLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonNewBtnView commonNewBtnView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final TextView errorTipTextView;

  @NonNull
  public final LineEditText passwordAgainEditText;

  @NonNull
  public final LineEditText passwordEditText;

  /**
   * Parameters are in alphabetical field order, so passwordAgainEditText comes before
   * passwordEditText. Because both have the same type, swapping their two casts in the subclass
   * would exchange the fields without any compile error.
   */
  protected ActivitySetNewLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonNewBtnView commonNewBtnView, CommonTitleView commonTitleView, TextView errorTipTextView, LineEditText passwordAgainEditText, LineEditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonNewBtnView = commonNewBtnView;
    this.commonTitleView = commonTitleView;
    this.errorTipTextView = errorTipTextView;
    this.passwordAgainEditText = passwordAgainEditText;
    this.passwordEditText = passwordEditText;
  }

  @NonNull
  public static ActivitySetNewLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the caller must not add it
    // again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetNewLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNewLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_login_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySetNewLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_login_password, null, false, component);
  }

  public static ActivitySetNewLoginPasswordBinding bind(@NonNull View view) {
    // The view must be the root of this layout's tree for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNewLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetNewLoginPasswordBinding)bind(component, view, R.layout.activity_set_new_login_password);
  }
}
