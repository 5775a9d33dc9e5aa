/*
 * Concrete binding for the historical orders layout. The constructor resolves seven views plus the
 * ConstraintLayout root from an inflated tree and passes the seven to the superclass. No variables
 * or observed fields are handled, so invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear the dirty flag.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bigman.wmzx.customcardview.library.CardView;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

public class ActivityHistoricalOrdersBindingImpl extends ActivityHistoricalOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array, numbered 1 to 7. Slot 0 holds the root,
        // which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.commonTitleView, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.textStatus1, 4);
        sViewsWithIds.put(R.id.onGoingOrdersCountTextView, 5);
        sViewsWithIds.put(R.id.blurLineImageView, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHistoricalOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHistoricalOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read back by the numbers assigned above but in the superclass's parameter
        // order. For example, blurLineImageView comes from slot 6 and cardView from slot 1. A
        // number changed in the static block must change here too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (CardView) bindings[1]
            , (CommonTitleView) bindings[2]
            , (TextView) bindings[5]
            , (XTabLayout) bindings[3]
            , (TextView) bindings[4]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind, which ends in executeBindings resetting the flag to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
