/*
 * Gives typed access to the single PhotoView of the activity_documents_image_order layout and
 * offers inflate and bind factories for it. The short overloads fill in defaults and delegate to
 * longer ones. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and cast the result to this type. A concrete subclass supplies the view through the
 * constructor.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.calriria.ddqs.customer.R;

public abstract class ActivityDocumentsImageOrderBinding extends ViewDataBinding {

  /**
   * Final and assigned only in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final PhotoView documentsImagePhotoView;

  public ActivityDocumentsImageOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView documentsImagePhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsImagePhotoView = documentsImagePhotoView;
  }

  @NonNull
  public static ActivityDocumentsImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDocumentsImageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentsImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is of another
    // type.
    return (ActivityDocumentsImageOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_documents_image_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentsImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDocumentsImageOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_documents_image_order, null, false, component);
  }

  public static ActivityDocumentsImageOrderBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDocumentsImageOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, which should be the root of this same layout.
    return (ActivityDocumentsImageOrderBinding)ViewDataBinding.bind(component, view, R.layout.activity_documents_image_order);
  }
}
