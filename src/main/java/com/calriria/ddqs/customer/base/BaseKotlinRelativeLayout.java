package com.calriria.ddqs.customer.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's composite views. A subclass calls {@link #init()} at the end of its
 * constructor (after its own fields are set), which inflates {@link #getLayoutViewId()} into this
 * view and then runs initViews and initListeners.
 */
public abstract class BaseKotlinRelativeLayout extends RelativeLayout {
    private final Context mContext;
    private final Map<Integer, View> viewCache = new HashMap<>();

    public BaseKotlinRelativeLayout(Context context) {
        super(context);
        mContext = context;
    }

    public BaseKotlinRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public abstract int getLayoutViewId();

    public void initViews() {
    }

    public void initListeners() {
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutViewId(), this, true);
        initViews();
        initListeners();
    }

    public Context getMContext() {
        return mContext;
    }

    /** The child with this id, found once and then kept. */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) viewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }
}
