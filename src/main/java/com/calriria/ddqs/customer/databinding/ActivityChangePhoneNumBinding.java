/*
 * Exposes the change-phone screen's six views as final fields. It offers factories that inflate
 * R.layout.activity_change_phone_num or bind an already inflated view. The constructor takes the
 * views in alphabetical field order rather than layout order, so the subclass must pass each slot
 * to the matching parameter. All factories end in inflateInternal or bind with the layout id,
 * which decides the concrete class returned.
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
 * Binding of R.layout.activity_change_phone_num: the current phone, the new phone, its SMS code
 * with the send button, and the confirm button.
 */
public abstract class ActivityChangePhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final LineEditText codeEditText;

  @NonNull
  public final CommonNewBtnView commonNewBtnView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final TextView currentPhoneTextView;

  @NonNull
  public final LineEditText phoneEditText;

  @NonNull
  public final TextView sendCodeTextView;

  /**
   * Parameters follow alphabetical field names. For example, codeEditText comes first even though
   * it is the fourth id'd view in the layout.
   */
  protected ActivityChangePhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount, LineEditText codeEditText, CommonNewBtnView commonNewBtnView, CommonTitleView commonTitleView, TextView currentPhoneTextView, LineEditText phoneEditText, TextView sendCodeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.commonNewBtnView = commonNewBtnView;
    this.commonTitleView = commonTitleView;
    this.currentPhoneTextView = currentPhoneTextView;
    this.phoneEditText = phoneEditText;
    this.sendCodeTextView = sendCodeTextView;
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNumBinding>inflateInternal(inflater, R.layout.activity_change_phone_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityChangePhoneNumBinding>inflateInternal(inflater, R.layout.activity_change_phone_num, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityChangePhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the view must come from
    // activity_change_phone_num.
    return (ActivityChangePhoneNumBinding)bind(component, view, R.layout.activity_change_phone_num);
  }
}
