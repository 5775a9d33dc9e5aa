/*
 * Maps the setting dialog's tree into nine slots: the root LinearLayout at slot 0 and eight id'd
 * views at slots 1 to 8. It then passes them to the superclass in that class's parameter order,
 * which differs from the slot order. After storing itself on the root it marks itself dirty. With
 * no variables and a local field count of 0, executeBindings only clears the flag, and
 * onFieldChange never asks for a rebind.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;

/**
 * Binds R.layout.third_platform_auto_order_timestamp_setting_dialog.
 * The layout has no variables, so executeBindings only clears the dirty flag.
 */
public class ThirdPlatformAutoOrderTimestampSettingDialogBindingImpl extends ThirdPlatformAutoOrderTimestampSettingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry fixes the slot its view fills; for example, R.id.keyBroadView maps to 8, so
        // that view is found in bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.contentLayoutView, 3);
        sViewsWithIds.put(R.id.gridView, 4);
        sViewsWithIds.put(R.id.selfCustomizeView, 5);
        sViewsWithIds.put(R.id.secondsTextView, 6);
        sViewsWithIds.put(R.id.sureBtn, 7);
        sViewsWithIds.put(R.id.keyBroadView, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ThirdPlatformAutoOrderTimestampSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 for the root plus the ids mapped to slots 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThirdPlatformAutoOrderTimestampSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass parameter order; for example, bindings[3] becomes
        // contentLayoutView, the second parameter, and bindings[8] becomes keyBroadView, the
        // fourth. A wrong index here assigns a view to the wrong field, or throws
        // ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (GridView) bindings[4]
            , (View) bindings[8]
            , (AppCompatEditText) bindings[6]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so a later
        // bind of the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind; executeBindings later resets it to 0.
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
            // The read is locked to match the locked writes in invalidateAll and executeBindings.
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
        // Always false, since the local field count is 0 and nothing is observed.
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
