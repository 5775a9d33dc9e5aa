package com.calriria.ddqs.customer.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * RecyclerView adapter over one row layout, with the quick adapter's paging; a subclass binds row
 * {@code position} of the list in {@link #getConvertView}.
 */
public abstract class IBaseRecyclerViewAdapter2<T> extends BaseQuickAdapter<T, IBaseRecyclerViewHolder2> {

    @SuppressWarnings("unchecked")
    public IBaseRecyclerViewAdapter2(Context context, List<? extends T> list, int layoutRes) {
        super(layoutRes, (List<T>) list);
        mContext = context;
    }

    public abstract void getConvertView(IBaseRecyclerViewHolder2 viewHolder, List<? extends T> list, int position);

    @Override
    protected void convert(IBaseRecyclerViewHolder2 helper, T item) {
        getConvertView(helper, mData, helper.getLayoutPosition() - getHeaderLayoutCount());
    }
}
