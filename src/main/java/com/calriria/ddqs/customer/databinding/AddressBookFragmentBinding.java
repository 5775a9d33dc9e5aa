/*
 * Declares the three view fields of the address book page layout and the static ways to get a
 * binding for it. The short inflate and bind overloads fetch the default binding component and
 * forward to the deprecated overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass that comes back fills the final
 * fields from the views it mapped.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

/**
 * Views of R.layout.address_book_fragment, one page of the address book: the list, its empty text and the add button.
 */
public abstract class AddressBookFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final CommonNewBtnView addAddressBtn;

  /**
   * Only subclasses call this, passing views they have already looked up. The fields are final, so
   * they stay fixed for the binding's life. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected AddressBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyTextView, CommonNewBtnView addAddressBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyTextView = emptyTextView;
    this.addAddressBtn = addAddressBtn;
  }

  @NonNull
  public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressBookFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated address_book_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<AddressBookFragmentBinding>inflateInternal(inflater, R.layout.address_book_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<AddressBookFragmentBinding>inflateInternal(inflater, R.layout.address_book_fragment, null, false, component);
  }

  @Deprecated
  public static AddressBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind overload of ViewDataBinding returns the base type.
    return (AddressBookFragmentBinding)bind(component, view, R.layout.address_book_fragment);
  }
}
