/*
 * Finds the change-phone layout's six views once, through an id-to-slot table that follows layout
 * order. It then passes them to the parent in the parent's alphabetical parameter order. With no
 * variables or includes, invalidateAll sets a single dirty bit, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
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
import com.calriria.ddqs.customer.view.CommonNewBtnView;
import com.calriria.ddqs.customer.view.LineEditText;

/**
 * Generated-style binding of R.layout.activity_change_phone_num; the layout has no variables.
 */
public class ActivityChangePhoneNumBindingImpl extends ActivityChangePhoneNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order starting at 1, because slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.commonTitleView, 1);
        sViewsWithIds.put(R.id.currentPhoneTextView, 2);
        sViewsWithIds.put(R.id.phoneEditText, 3);
        sViewsWithIds.put(R.id.codeEditText, 4);
        sViewsWithIds.put(R.id.sendCodeTextView, 5);
        sViewsWithIds.put(R.id.commonNewBtnView, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangePhoneNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order: slot 4 (code field) goes first,
        // slot 6 (button) second and slot 1 (title) third. Swapping two casts of the same type,
        // such as slots 3 and 4, would still compile but would put the wrong view in each field.
        super(bindingComponent, root, 0
            , (LineEditText) bindings[4]
            , (CommonNewBtnView) bindings[6]
            , (CommonTitleView) bindings[1]
            , (TextView) bindings[2]
            , (LineEditText) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so executeBindings runs once after the views are set.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
