/*
 * Exposes the address book screen's three views as final fields and offers static factories that
 * either inflate the layout or attach to a view already inflated from it. Every factory ends in
 * R.layout.activity_address_book, and the data-binding mapper uses that id to pick the concrete
 * subclass returned. The non-deprecated overloads supply the default component and delegate to the
 * deprecated ones, which let a caller pass its own.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

/**
 * Views of R.layout.activity_address_book: the title, the pickup/receiving tabs and their pager.
 */
public abstract class ActivityAddressBookBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is filled once here from views the subclass has located. Being final, a field never
   * points to another view afterwards.
   */
  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView commonTitleView, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so no parent layout params are applied and the caller
   * must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout: it binds that view instead of inflating a second
   * copy.
   */
  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_address_book, because that
    // layout id selects the binding class that is built.
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
