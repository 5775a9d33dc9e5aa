/*
 * A two-state switch drawn as a track background with two circle views, one of them shown for each
 * state. The isChecked field holds the state. A tap on the track flips it and setChecked sets it
 * directly, and both paths go through onCheckedChange, which redraws the track and circles and
 * then calls the listener.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnCommonSwitchBtnChangeListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonSwitchBtn extends BaseKotlinRelativeLayout {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * False at first. Until the first setChecked or tap, the view shows whatever the layout
     * defines, because onCheckedChange has not run yet.
     */
    private boolean isChecked;
    private OnCommonSwitchBtnChangeListener onCommonSwitchBtnChangeListener;

    public CommonSwitchBtn(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public final OnCommonSwitchBtnChangeListener getOnCommonSwitchBtnChangeListener() {
        return this.onCommonSwitchBtnChangeListener;
    }

    public CommonSwitchBtn(Context context) {
        super(context);
        init();
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.common_switch_btn;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void initListeners() {
        ((RelativeLayout) _$_findCachedViewById(R.id.switchBtnBgView)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CommonSwitchBtn.toggleChecked(CommonSwitchBtn.this, view);
            }
        });
    }

    /**
     * Redraws and notifies even when the value does not change. For example, setChecked(false) on
     * an unchecked switch still calls onCheckedChangeListener(false).
     */
    public final void setChecked(boolean checked) {
        this.isChecked = checked;
        onCheckedChange();
    }

    public final void setOnCommonSwitchBtnChangeListener(OnCommonSwitchBtnChangeListener onCommonSwitchBtnChangeListener) {
        this.onCommonSwitchBtnChangeListener = onCommonSwitchBtnChangeListener;
    }

    /**
     * Flips the field before redrawing, so the listener receives the new state.
     */
    private static final void toggleChecked(CommonSwitchBtn switchBtn, View view) {
        switchBtn.isChecked = !switchBtn.isChecked;
        switchBtn.onCheckedChange();
    }

    /**
     * two_track marks the checked state and one_track the unchecked one. switchCircleView2 shows
     * when checked and switchCircleView1 otherwise, so exactly one circle is visible after each
     * call.
     */
    private final void onCheckedChange() {
        ((RelativeLayout) _$_findCachedViewById(R.id.switchBtnBgView)).setBackgroundResource(this.isChecked ? R.drawable.two_track : R.drawable.one_track);
        _$_findCachedViewById(R.id.switchCircleView1).setVisibility(this.isChecked ? View.GONE : View.VISIBLE);
        _$_findCachedViewById(R.id.switchCircleView2).setVisibility(this.isChecked ? View.VISIBLE : View.GONE);
        // The listener is optional. With none set, only the drawing changes.
        OnCommonSwitchBtnChangeListener listener = this.onCommonSwitchBtnChangeListener;
        if (listener != null) {
            listener.onCheckedChangeListener(this.isChecked);
        }
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        // Forgets every cached child, so the next lookup goes back to findViewById.
        this._$_findViewCache.clear();
    }

    /**
     * A hit returns the stored view. A miss searches with findViewById and caches only a non-null
     * result.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        if (found == null) {
            return null;
        }
        map.put(Integer.valueOf(id), found);
        return found;
    }
}
