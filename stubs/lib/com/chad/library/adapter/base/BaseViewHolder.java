// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: BaseViewHolder. Written for this
// project from how the app calls it; only the members the app uses, on top of RecyclerView.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder with a cache of child views and chainable setters. Child views registered through
 * {@link #addOnClickListener(int...)} report their clicks to the owning adapter's
 * {@link BaseQuickAdapter.OnItemChildClickListener}, with the data position of the row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter<?, ?> adapter;

    private final View.OnClickListener childClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchChildClick(v);
        }
    };

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Set by the adapter that created this holder. */
    void attachAdapter(BaseQuickAdapter<?, ?> owner) {
        this.adapter = owner;
    }

    /** Finds a child view by id once and keeps it for later calls. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** VISIBLE when {@code visible}, otherwise INVISIBLE (keeps its space). */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** GONE when {@code gone} is true, otherwise VISIBLE. */
    public BaseViewHolder setGone(int viewId, boolean gone) {
        View view = getView(viewId);
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Makes the given child views report clicks to the adapter's OnItemChildClickListener.
     * Ids not found in this row are skipped.
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        if (viewIds == null) {
            return this;
        }
        for (int id : viewIds) {
            View view = getView(id);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(childClickListener);
            }
        }
        return this;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void dispatchChildClick(View v) {
        BaseQuickAdapter owner = adapter;
        if (owner == null) {
            return;
        }
        BaseQuickAdapter.OnItemChildClickListener listener = owner.getOnItemChildClickListener();
        if (listener == null) {
            return;
        }
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int dataPosition = adapterPosition - owner.getHeaderLayoutCount();
        if (dataPosition < 0 || dataPosition >= owner.getData().size()) {
            return;
        }
        listener.onItemChildClick(owner, v, dataPosition);
    }
}
