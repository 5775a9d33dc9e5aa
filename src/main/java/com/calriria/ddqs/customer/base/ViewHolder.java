/*
 * getView caches each child it looks up by id in a SparseArray stored as the row's tag, so later
 * calls skip findViewById.
 */
package com.calriria.ddqs.customer.base;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a row's child views once and keeps them in the row's tag.
 */
public final class ViewHolder {
    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V getView(View convertView, int id) {
        // The row's tag must be unset or this SparseArray; any other tag fails the cast.
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
