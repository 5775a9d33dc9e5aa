/*
 * Binds R.layout.activity_change_service to typed fields. mapBindings walks the inflated tree once
 * and fills a five-slot array, and the private constructor casts those slots into the base class's
 * views. Slot 4 holds the binding of the included empty_agent_layout. The layout declares no
 * variables, so the only local state is mDirtyFlags. Each call that invalidates, checks pending
 * work, executes bindings or sets the lifecycle owner also reaches the nested layoutEmpty binding,
 * so the two stay in step.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

/**
 * Generated-style binding of R.layout.activity_change_service; the layout has no variables.
 */
public class ActivityChangeServiceBindingImpl extends ActivityChangeServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 to 3 come from sViewsWithIds, and 4 is kept
        // for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument, 0, is the binding index of the parent that holds the include tag
        // (here the root), and the include's own binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"empty_agent_layout"},
            new int[] {4},
            new int[] {R.layout.empty_agent_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.joinOtherBtn, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must exceed every slot index used here, the largest being 4 for the include,
        // or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTitleView) bindings[1]
            , (CommonNewBtnView) bindings[3]
            , (EmptyAgentLayoutBinding) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Registers this binding as the container of layoutEmpty, so a rebind the include requests
        // is routed through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to recognise the root, leaving the
        // binding reference that setRootTag stores.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // bind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the local flag is set and before requestRebind, so both bindings are dirty
        // when the scheduled pass runs.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include alone can make this binding report pending work even when mDirtyFlags is 0.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same owner as this one.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and this
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass, rather than on a separate
        // frame.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
