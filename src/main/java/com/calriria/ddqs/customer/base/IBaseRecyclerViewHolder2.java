package com.calriria.ddqs.customer.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of {@link IBaseRecyclerViewAdapter2}; finds the row's views by id.
 */
public class IBaseRecyclerViewHolder2 extends BaseViewHolder {
    public IBaseRecyclerViewHolder2(View view) {
        super(view);
    }
}
