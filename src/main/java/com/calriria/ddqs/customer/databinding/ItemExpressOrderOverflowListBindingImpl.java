/*
 * Concrete binding for item_express_order_overflow_list, whose root is a RelativeLayout. The
 * static block places nameTextView at slot 1 and amountTextView at slot 2. mapBindings fills a
 * three-slot array from the view tree, and the constructor passes the two TextViews up. It then
 * clears the root's tag, stores this binding on the root and marks itself dirty. With no
 * expressions, the remaining methods only manage mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings checks it and executeBindings resets it to zero.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Binding of R.layout.item_express_order_overflow_list.
 * The layout has no expressions, so executeBindings only clears the dirty flag.
 */
public class ItemExpressOrderOverflowListBindingImpl extends ItemExpressOrderOverflowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the bindings index the constructor reads; nameTextView at 1 is
        // bindings[1].
        sViewsWithIds.put(R.id.nameTextView, 1);
        sViewsWithIds.put(R.id.amountTextView, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemExpressOrderOverflowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpressOrderOverflowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is the only RelativeLayout captured and always occupies slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows setRootTag so the binding is complete before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because there are no variables or fields to flag
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
