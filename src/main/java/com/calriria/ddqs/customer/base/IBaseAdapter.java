/*
 * Inflates the single row layout only when the list offers no view to reuse. It then hands every
 * row, new or recycled, to getConvertView with the shared list and its position.
 */
package com.calriria.ddqs.customer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over one row layout; a subclass binds row {@code position} in
 * {@link #getConvertView}.
 */
public abstract class IBaseAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> list;
    private final int layoutRes;

    public IBaseAdapter(Context context, List<T> list, int layoutRes) {
        this.mContext = context;
        this.list = list;
        this.layoutRes = layoutRes;
    }

    public abstract void getConvertView(View convertView, List<T> list, int position);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it, since the ListView attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
        }
        // Recycled rows still carry the previous row's values, so getConvertView has to set every
        // view it uses.
        getConvertView(convertView, list, position);
        return convertView;
    }
}
