/*
 * Exposes the close button, remarks edit box, length text and save button of the remarks layout,
 * with static factories for the binding. The short overloads pass a null component to the
 * deprecated overloads, which cast the result of ViewDataBinding's inflateInternal or bind to this
 * type. The concrete subclass assigns the four final fields once, from the mapped views.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Views of R.layout.custom_remarks, the order remarks dialog (DialogForRemarks).
 * inflate or bind supplies the concrete subclass.
 */
public abstract class CustomRemarksBinding extends ViewDataBinding {

  /**
   * Public final fields let callers reach each view directly. The references never change after
   * construction.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * Text is read from and written to this EditText directly, because the layout binds no
   * expressions to it.
   */
  @NonNull
  public final EditText remarksEditText;

  @NonNull
  public final TextView lengthTextView;

  @NonNull
  public final TextView saveBtn;

  /**
   * A subclass must pass the views as closeBtn, remarksEditText, lengthTextView, saveBtn, or the
   * fields refer to the wrong views.
   */
  protected CustomRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, EditText remarksEditText, TextView lengthTextView, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.remarksEditText = remarksEditText;
    this.lengthTextView = lengthTextView;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static CustomRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CustomRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent: the view is inflated detached, and the null component is passed on.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CustomRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is called without a type argument, so its result is cast here.
    return (CustomRemarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_remarks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (CustomRemarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_remarks, null, false, component);
  }

  public static CustomRemarksBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view should be the root of an inflated custom_remarks layout. The component passed on is
    // null.
    return bind(view, null);
  }

  @Deprecated
  public static CustomRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (CustomRemarksBinding)ViewDataBinding.bind(component, view, R.layout.custom_remarks);
  }
}
