/*
 * Typed entry point for the wx_pay_entry layout binding. Every static inflate and bind call ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.wx_pay_entry, and the
 * result is cast back to this type. The three non-deprecated overloads first touch
 * DataBindingUtil, then forward to a deprecated overload with a null component.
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

import com.calriria.ddqs.customer.R;

@SuppressWarnings("unused")
public abstract class WxPayEntryBinding extends ViewDataBinding {
    @NonNull
    public static WxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil has run its static setup
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged. The component is null here, not the
        // value read just above.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static WxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil has run its static setup
        DataBindingUtil.getDefaultComponent();
        // This resolves to the (inflater, component) overload, so the view is inflated with no
        // parent and is not attached. The caller must add the binding's root view itself.
        return inflate(inflater, null);
    }

    @NonNull
    public static WxPayEntryBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil has run its static setup
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static WxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WxPayEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wx_pay_entry, root, attachToRoot, component);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static WxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WxPayEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wx_pay_entry, null, false, component);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static WxPayEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (WxPayEntryBinding) ViewDataBinding.bind(component, view, R.layout.wx_pay_entry);
    }

    /**
     * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
     * tracks; WxPayEntryBindingImpl passes 0.
     */
    public WxPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
