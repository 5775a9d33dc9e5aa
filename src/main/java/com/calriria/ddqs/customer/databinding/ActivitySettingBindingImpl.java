/*
 * Connects the inflated settings layout to its binding object. A static table gives each view with
 * an id a slot number, mapBindings fills an array of those slots from the root, and the private
 * constructor casts the slots into the superclass fields. The only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.CommonItemPatternView;
import com.calriria.ddqs.customer.view.CommonSwitchBtn;

/**
 * Generated-style binding of R.layout.activity_setting; the layout has no variables.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the eight ids take slots 1 to 8 and
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleView, 1);
        sViewsWithIds.put(R.id.accountItemView, 2);
        sViewsWithIds.put(R.id.distributionProveSwitch, 3);
        sViewsWithIds.put(R.id.userAgreementItemView, 4);
        sViewsWithIds.put(R.id.privacyItemView, 5);
        sViewsWithIds.put(R.id.blackListItemView, 6);
        sViewsWithIds.put(R.id.versionItemView, 7);
        sViewsWithIds.put(R.id.logoutBtn, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the superclass constructor runs, so mapBindings is called
        // here and its result is passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the first is slot 2
        // (accountItemView) and the third is slot 1 (commonTitleView). A new view must be added
        // both to the table and to this list, and a view whose type differs from its cast fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (CommonItemPatternView) bindings[2]
            , (CommonItemPatternView) bindings[6]
            , (CommonTitleView) bindings[1]
            , (CommonSwitchBtn) bindings[3]
            , (TextView) bindings[8]
            , (CommonItemPatternView) bindings[5]
            , (CommonItemPatternView) bindings[4]
            , (CommonItemPatternView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can be looked
        // up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Setting it replaces the all-ones value
                // from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings clears it under, so a
            // clear made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id, known or unknown, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change can dirty
        // the binding.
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
