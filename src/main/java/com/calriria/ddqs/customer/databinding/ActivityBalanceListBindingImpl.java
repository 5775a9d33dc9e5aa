/*
 * Locates the ledger layout's views once through an id-to-slot table, builds the included empty
 * layout's binding in the last slot, and hands both to the parent. The child binding is wired in
 * as contained, so each lifecycle step here is passed on to it. invalidateAll also invalidates the
 * child, hasPendingBindings asks the child, setLifecycleOwner forwards the owner, and
 * executeBindings runs the child's bindings.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.CommonTitleView;

/**
 * Generated-style binding of R.layout.activity_balance_list: the root is slot 0, the id'd views follow.
 */
public class ActivityBalanceListBindingImpl extends ActivityBalanceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the six id'd views at 1 to 6, and the include at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 means the include sits directly inside the root. Its binding is stored in slot 7
        // and is built from R.layout.layout_empty.
        sIncludes.setIncludes(0,
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleView, 1);
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.balanceAmount, 3);
        sViewsWithIds.put(R.id.businessType, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.rec, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBalanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs at least 8 slots, because the include is stored at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTitleView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (LayoutEmptyBinding) bindings[7]
            );
        // Registers the include as a child, so a rebind request from it is routed through this
        // binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades the invalidation, so the child is also marked dirty and both rebind in the same
        // pass.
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
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes the same lifecycle as this binding.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's own flag and then runs the child's pending bindings, so one
        // executeBindings call covers both.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
