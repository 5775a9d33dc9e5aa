/*
 * Gives typed access to nineteen views of the activity_login layout and offers inflate and bind
 * factories. The views include three LineEditText fields, several image and text views, and a
 * ScrollView. The short inflate and bind overloads fill in defaults and delegate to the deprecated
 * ones that take a component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and cast the result. The constructor stores every view in a final field, and
 * a subclass must pass them in parameter order, which follows the field names alphabetically.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.view.AgreementItemView;
import com.calriria.ddqs.customer.view.CommonNewBtnView;
import com.calriria.ddqs.customer.view.LineEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final AgreementItemView agreementItemView;

  @NonNull
  public final ImageView cityCodeClearImageView;

  @NonNull
  public final LineEditText cityCodeLineEditText;

  @NonNull
  public final CommonNewBtnView commonNewBtnView;

  @NonNull
  public final TextView forgetThePassword;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView32;

  /**
   * Held as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View keyBroadView;

  @NonNull
  public final ImageView loginPasswordClear;

  @NonNull
  public final LineEditText loginPasswordEdt;

  @NonNull
  public final ImageView loginPhoneNumClear;

  @NonNull
  public final LineEditText loginPhoneNumEdt;

  @NonNull
  public final TextView loginTitleTop;

  @NonNull
  public final TextView loginTypeChangeTitle;

  @NonNull
  public final ImageView loginTypeChangeTitleImg;

  @NonNull
  public final RelativeLayout passwordItemView;

  @NonNull
  public final LinearLayoutCompat pwdTipView;

  /**
   * This is also the root of the layout, since the concrete binding takes it from slot 0.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView8;

  /**
   * Many parameters share a type: six ImageView, four TextView and three LineEditText. A swapped
   * pair therefore compiles yet binds fields to the wrong views, so keep the order exactly.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgreementItemView agreementItemView, ImageView cityCodeClearImageView,
      LineEditText cityCodeLineEditText, CommonNewBtnView commonNewBtnView,
      TextView forgetThePassword, ImageView imageView2, ImageView imageView32, View keyBroadView,
      ImageView loginPasswordClear, LineEditText loginPasswordEdt, ImageView loginPhoneNumClear,
      LineEditText loginPhoneNumEdt, TextView loginTitleTop, TextView loginTypeChangeTitle,
      ImageView loginTypeChangeTitleImg, RelativeLayout passwordItemView,
      LinearLayoutCompat pwdTipView, ScrollView scrollView, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementItemView = agreementItemView;
    this.cityCodeClearImageView = cityCodeClearImageView;
    this.cityCodeLineEditText = cityCodeLineEditText;
    this.commonNewBtnView = commonNewBtnView;
    this.forgetThePassword = forgetThePassword;
    this.imageView2 = imageView2;
    this.imageView32 = imageView32;
    this.keyBroadView = keyBroadView;
    this.loginPasswordClear = loginPasswordClear;
    this.loginPasswordEdt = loginPasswordEdt;
    this.loginPhoneNumClear = loginPhoneNumClear;
    this.loginPhoneNumEdt = loginPhoneNumEdt;
    this.loginTitleTop = loginTitleTop;
    this.loginTypeChangeTitle = loginTypeChangeTitle;
    this.loginTypeChangeTitleImg = loginTypeChangeTitleImg;
    this.passwordItemView = passwordItemView;
    this.pwdTipView = pwdTipView;
    this.scrollView = scrollView;
    this.textView8 = textView8;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Passes a null component and leaves root and attachToRoot unchanged, so with attachToRoot
    // true the inflated ScrollView is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout, and the cast throws ClassCastException if the
    // binding found for it is of another type.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
