/*
 * Gives typed access to seven views of the activity_historical_orders layout and offers inflate
 * and bind factories. The views include a title view, a tab layout, a ViewPager and two text
 * views. The short overloads add defaults and delegate to the deprecated ones that take a
 * component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id and cast the result. The constructor takes the views in alphabetical field order and stores
 * each in a final field, so a subclass must pass them in exactly that order.
 */
package com.calriria.ddqs.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bigman.wmzx.customcardview.library.CardView;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

public abstract class ActivityHistoricalOrdersBinding extends ViewDataBinding {

  @NonNull
  public final ImageView blurLineImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final TextView onGoingOrdersCountTextView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textStatus1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * onGoingOrdersCountTextView and textStatus1 are both TextView, so swapping those two arguments
   * still compiles but binds each field to the other's view.
   */
  public ActivityHistoricalOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurLineImageView, CardView cardView,
      CommonTitleView commonTitleView, TextView onGoingOrdersCountTextView, XTabLayout tabLayout,
      TextView textStatus1, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLineImageView = blurLineImageView;
    this.cardView = cardView;
    this.commonTitleView = commonTitleView;
    this.onGoingOrdersCountTextView = onGoingOrdersCountTextView;
    this.tabLayout = tabLayout;
    this.textStatus1 = textStatus1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Passes a null component and leaves root and attachToRoot unchanged, so with attachToRoot
    // true the inflated view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHistoricalOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_historical_orders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHistoricalOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_historical_orders, null, false, component);
  }

  public static ActivityHistoricalOrdersBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityHistoricalOrdersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, and the cast throws ClassCastException if the
    // binding found for it is of another type.
    return (ActivityHistoricalOrdersBinding)ViewDataBinding.bind(component, view, R.layout.activity_historical_orders);
  }
}
