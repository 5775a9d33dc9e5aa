/*
 * Concrete binding for the login layout. The constructor resolves eighteen views by id plus the
 * ScrollView root from an inflated tree and passes all nineteen to the superclass in its parameter
 * order. The root is itself the public scrollView field, so no separate root field is kept. No
 * variables or observed fields are handled, so the dirty flag is the only state and
 * executeBindings just clears it.
 */
package com.calriria.ddqs.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.view.AgreementItemView;
import com.calriria.ddqs.customer.view.CommonNewBtnView;
import com.calriria.ddqs.customer.view.LineEditText;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 18 in the bindings array. Slot 0 is the root ScrollView, so
        // mapBindings is asked for 19 slots.
        sViewsWithIds.put(R.id.imageView32, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.login_title_top, 3);
        sViewsWithIds.put(R.id.textView8, 4);
        sViewsWithIds.put(R.id.cityCodeLineEditText, 5);
        sViewsWithIds.put(R.id.cityCodeClearImageView, 6);
        sViewsWithIds.put(R.id.loginPhoneNumEdt, 7);
        sViewsWithIds.put(R.id.login_phone_num_clear, 8);
        sViewsWithIds.put(R.id.passwordItemView, 9);
        sViewsWithIds.put(R.id.loginPasswordEdt, 10);
        sViewsWithIds.put(R.id.login_password_clear, 11);
        sViewsWithIds.put(R.id.pwdTipView, 12);
        sViewsWithIds.put(R.id.loginTypeChangeTitleImg, 13);
        sViewsWithIds.put(R.id.loginTypeChangeTitle, 14);
        sViewsWithIds.put(R.id.forget_the_password, 15);
        sViewsWithIds.put(R.id.commonNewBtnView, 16);
        sViewsWithIds.put(R.id.agreementItemView, 17);
        sViewsWithIds.put(R.id.keyBroadView, 18);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments read the slots assigned above in the superclass's alphabetical parameter
        // order, for example agreementItemView from slot 17 and cityCodeClearImageView from slot
        // 6. A slot number changed in the static block must change here too.
        super(bindingComponent, root, 0
            , (AgreementItemView) bindings[17]
            , (ImageView) bindings[6]
            , (LineEditText) bindings[5]
            , (CommonNewBtnView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[18]
            , (ImageView) bindings[11]
            , (LineEditText) bindings[10]
            , (ImageView) bindings[8]
            , (LineEditText) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[9]
            , (LinearLayoutCompat) bindings[12]
            , (ScrollView) bindings[0]
            , (TextView) bindings[4]
            );
        // scrollView holds slot 0, the root, so the root's view tag is cleared through this field
        // before setRootTag registers this binding on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so executeBindings runs once after
        // construction and clears it.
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
        // No value is stored: both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given a local field count of 0, so no
        // observable fields are registered.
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
