/*
 * Builds the wallet item binding by mapping the layout's views into a seven-slot array. Slot 0
 * holds the root FrameLayout, and slots 1 to 6 hold the views whose ids are listed in
 * sViewsWithIds. The private constructor casts each slot to its widget type and hands the views to
 * the superclass fields, then stores itself on the root and marks itself dirty. With no variables
 * and no observed fields, executeBindings only clears the dirty flag.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calriria.ddqs.customer.R;

/**
 * Generated-style binding of R.layout.item_wallet_item: the root is slot 0, the id'd views follow.
 */
public class ItemWalletItemBindingImpl extends ItemWalletItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that its view fills; for example, the view with
        // R.id.rechargeAmount lands in bindings[5] and becomes the rechargeAmount field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.rechargeCon, 2);
        sViewsWithIds.put(R.id.text0, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.rechargeAmount, 5);
        sViewsWithIds.put(R.id.giftAmount, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemWalletItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 for the root plus the six ids mapped to slots 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWalletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Each cast assumes the layout's widget class, so if the layout changes a view's class,
        // the constructor throws ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and calls requestRebind, so executeBindings runs later and clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The locked read pairs with the locked writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and nothing is observed.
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
