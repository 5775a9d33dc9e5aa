/*
 * Turns an inflated personal-data tree into a binding. mapBindings fills a seven-slot array keyed
 * by the id table, and the private constructor casts slots 1 to 6 into the parent's fields. It
 * keeps slot 0, the root LinearLayout. With nothing to bind, setVariable, onFieldChange and
 * executeBindings do no view work, and mDirtyFlags only records whether a rebind is pending.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.CommonItemPatternView;

/**
 * Generated-style binding of R.layout.activity_personal_data; the layout has no variables.
 */
public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow screen order, from the title in slot 1 to logout in slot 6, while the
        // parent constructor takes the views alphabetically, which is why the casts below jump
        // between indexes.
        sViewsWithIds.put(R.id.commonTitleView, 1);
        sViewsWithIds.put(R.id.avatarImageView, 2);
        sViewsWithIds.put(R.id.nickNameItemView, 3);
        sViewsWithIds.put(R.id.genderItemView, 4);
        sViewsWithIds.put(R.id.phoneItemView, 5);
        sViewsWithIds.put(R.id.logoutBtn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[2] is the avatar and goes first, and bindings[1], the title bar,
        // goes second, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CommonTitleView) bindings[1]
            , (CommonItemPatternView) bindings[4]
            , (TextView) bindings[6]
            , (CommonItemPatternView) bindings[3]
            , (CommonItemPatternView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings reports true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is never a change to react to.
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
