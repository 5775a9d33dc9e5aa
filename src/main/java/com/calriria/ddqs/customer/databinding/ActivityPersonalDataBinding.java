/*
 * Exposes the personal-data screen's six views as final fields filled once from the subclass
 * constructor: the avatar image, the title bar, three CommonItemPatternView rows and the logout
 * text. The static helpers inflate activity_personal_data or bind an existing view through the
 * binding library. The short forms pass the default component to the deprecated long forms, which
 * take one explicitly.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.CommonItemPatternView;

/**
 * Binding of R.layout.activity_personal_data: avatar, nickname, gender and phone rows and the
 * logout button.
 */
public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final CommonItemPatternView genderItemView;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final CommonItemPatternView nickNameItemView;

  @NonNull
  public final CommonItemPatternView phoneItemView;

  /**
   * Parameters follow alphabetical field order rather than screen order, so the subclass must
   * pass, for example, the gender row third and the phone row last.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImageView, CommonTitleView commonTitleView, CommonItemPatternView genderItemView, TextView logoutBtn, CommonItemPatternView nickNameItemView, CommonItemPatternView phoneItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.commonTitleView = commonTitleView;
    this.genderItemView = genderItemView;
    this.logoutBtn = logoutBtn;
    this.nickNameItemView = nickNameItemView;
    this.phoneItemView = phoneItemView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form; a null root with attachToRoot false yields a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned binding's root itself.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    // Requires a view that is the root of an activity_personal_data hierarchy, and uses the
    // default component for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
