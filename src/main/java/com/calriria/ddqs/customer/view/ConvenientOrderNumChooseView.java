/*
 * A row of buttons that report fixed order counts, plus a custom-count button; the chosen button
 * is highlighted and a count goes to an optional listener. initViews loads the two text colours
 * and initListeners wires each button. Each fixed-button handler first restyles every button
 * through onItemChange and then forwards a number if a listener is set. The custom button opens
 * ConvientOrderNumInputDialog instead: the count entered there is forwarded, written onto the
 * custom button with the 单 suffix, and the custom button becomes the highlighted one.
 * setCurOrderNum lets callers show and report a count without a click.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.dialog.ConvientOrderNumInputDialog;
import com.calriria.ddqs.customer.listener.OnConvenientOrderNumChooseViewListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConvenientOrderNumChooseView extends BaseKotlinRelativeLayout {
    /**
     * May be null; every path that notifies checks it first, so with no listener, clicks only
     * change the button styling.
     */
    private OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener;
    /**
     * Text colours for unselected and selected buttons. Both stay 0 until initViews assigns them,
     * so onItemChange must run after initViews to paint real colours.
     */
    private int colorNormal = 0;
    private int colorSelected = 0;
    public Map<Integer, View> _$_findViewCache;

    public ConvenientOrderNumChooseView(Context context) {
        super(context);
        this._$_findViewCache = new LinkedHashMap<>();
        init();
    }

    public ConvenientOrderNumChooseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this._$_findViewCache = new LinkedHashMap<>();
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.convenient_order_num_choose_view;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void initViews() {
        // Unselected buttons get black_title text and the selected button gets white text over the
        // enabled selector background that onItemChange sets.
        this.colorNormal = ContextCompat.getColor(getContext(), R.color.black_title);
        this.colorSelected = ContextCompat.getColor(getContext(), R.color.white);
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void initListeners() {
        ((ImageView) _$_findCachedViewById(R.id.batchOrderQuestionImageView)).setOnClickListener(view -> onBatchQuestionClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.oneBtn)).setOnClickListener(view -> onOneButtonClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.twoBtn)).setOnClickListener(view -> onTwoButtonClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.threeBtn)).setOnClickListener(view -> onThreeButtonClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.forthBtn)).setOnClickListener(view -> onForthButtonClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.fiveBtn)).setOnClickListener(view -> onFiveButtonClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.customizeBtn)).setOnClickListener(view -> onCustomizeButtonClick(this, view));
    }

    /**
     * Opens the batch-order description page through PageEnterHelper; the selection and the
     * listener are left untouched.
     */
    private static final void onBatchQuestionClick(ConvenientOrderNumChooseView convenientOrderNumChooseView, View view) {
        PageEnterHelper.Companion.toBatchOrderDescribeWebView(convenientOrderNumChooseView.getContext());
    }

    /**
     * Restyles the buttons before notifying, so the view already shows the choice when the
     * listener runs.
     */
    private static final void onOneButtonClick(ConvenientOrderNumChooseView convenientOrderNumChooseView, View view) {
        convenientOrderNumChooseView.onItemChange(1);
        OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener = convenientOrderNumChooseView.onConvenientOrderNumChooseViewListener;
        if (onConvenientOrderNumChooseViewListener != null) {
            onConvenientOrderNumChooseViewListener.onOrderNumChoose(1);
        }
    }

    /**
     * Same pattern as the first button, with twoBtn at position 2.
     */
    private static final void onTwoButtonClick(ConvenientOrderNumChooseView convenientOrderNumChooseView, View view) {
        convenientOrderNumChooseView.onItemChange(2);
        OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener = convenientOrderNumChooseView.onConvenientOrderNumChooseViewListener;
        if (onConvenientOrderNumChooseViewListener != null) {
            onConvenientOrderNumChooseViewListener.onOrderNumChoose(2);
        }
    }

    /**
     * Same pattern, with threeBtn at position 3.
     */
    private static final void onThreeButtonClick(ConvenientOrderNumChooseView convenientOrderNumChooseView, View view) {
        convenientOrderNumChooseView.onItemChange(3);
        OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener = convenientOrderNumChooseView.onConvenientOrderNumChooseViewListener;
        if (onConvenientOrderNumChooseViewListener != null) {
            onConvenientOrderNumChooseViewListener.onOrderNumChoose(3);
        }
    }

    /**
     * Same pattern, with forthBtn highlighted at position 4 and the listener given the value
     * passed below.
     */
    private static final void onForthButtonClick(ConvenientOrderNumChooseView convenientOrderNumChooseView, View view) {
        convenientOrderNumChooseView.onItemChange(4);
        OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener = convenientOrderNumChooseView.onConvenientOrderNumChooseViewListener;
        if (onConvenientOrderNumChooseViewListener != null) {
            onConvenientOrderNumChooseViewListener.onOrderNumChoose(5);
        }
    }

    /**
     * Same pattern, with fiveBtn highlighted at position 5 and the listener given the value passed
     * below.
     */
    private static final void onFiveButtonClick(ConvenientOrderNumChooseView convenientOrderNumChooseView, View view) {
        convenientOrderNumChooseView.onItemChange(5);
        OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener = convenientOrderNumChooseView.onConvenientOrderNumChooseViewListener;
        if (onConvenientOrderNumChooseViewListener != null) {
            onConvenientOrderNumChooseViewListener.onOrderNumChoose(8);
        }
    }

    /**
     * Shows the dialog and then attaches the callback. Nothing in this view changes until the
     * dialog calls back, so the current highlight stays until then.
     */
    private static final void onCustomizeButtonClick(ConvenientOrderNumChooseView convenientOrderNumChooseView, final View view) {
        Context context = convenientOrderNumChooseView.getContext();
        ConvientOrderNumInputDialog convientOrderNumInputDialog = new ConvientOrderNumInputDialog(context);
        convientOrderNumInputDialog.show();
        convientOrderNumInputDialog.setOnConvenientOrderNumChooseViewListener(new OnConvenientOrderNumChooseViewListener() {
            @Override // com.calriria.ddqs.customer.listener.OnConvenientOrderNumChooseViewListener
            public void onOrderNumChoose(int orderNum) {
                // Reads the listener through the getter when the callback fires, so a listener set
                // after the dialog opened still receives the count.
                OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener = convenientOrderNumChooseView.getOnConvenientOrderNumChooseViewListener();
                if (onConvenientOrderNumChooseViewListener != null) {
                    onConvenientOrderNumChooseViewListener.onOrderNumChoose(orderNum);
                }
                ((TextView) convenientOrderNumChooseView._$_findCachedViewById(R.id.customizeBtn)).setText(orderNum + "单");
                // Position 6 keeps the text just written, because onItemChange resets the custom
                // label only for other positions. For example, entering 12 leaves the button
                // reading 12单 and highlighted.
                convenientOrderNumChooseView.onItemChange(6);
            }
        });
    }

    // Highlights the button at the given position (6 is the custom button) and resets the others.
    final void onItemChange(int position) {
        ((TextView) _$_findCachedViewById(R.id.oneBtn)).setBackgroundResource(1 == position ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.btn_bg_gray_line_white_bg_r8);
        ((TextView) _$_findCachedViewById(R.id.twoBtn)).setBackgroundResource(2 == position ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.btn_bg_gray_line_white_bg_r8);
        ((TextView) _$_findCachedViewById(R.id.threeBtn)).setBackgroundResource(3 == position ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.btn_bg_gray_line_white_bg_r8);
        ((TextView) _$_findCachedViewById(R.id.forthBtn)).setBackgroundResource(4 == position ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.btn_bg_gray_line_white_bg_r8);
        ((TextView) _$_findCachedViewById(R.id.fiveBtn)).setBackgroundResource(5 == position ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.btn_bg_gray_line_white_bg_r8);
        ((TextView) _$_findCachedViewById(R.id.customizeBtn)).setBackgroundResource(6 == position ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.btn_bg_gray_line_white_bg_r8);
        ((TextView) _$_findCachedViewById(R.id.oneBtn)).setTextColor(1 == position ? this.colorSelected : this.colorNormal);
        ((TextView) _$_findCachedViewById(R.id.twoBtn)).setTextColor(2 == position ? this.colorSelected : this.colorNormal);
        ((TextView) _$_findCachedViewById(R.id.threeBtn)).setTextColor(3 == position ? this.colorSelected : this.colorNormal);
        ((TextView) _$_findCachedViewById(R.id.forthBtn)).setTextColor(4 == position ? this.colorSelected : this.colorNormal);
        ((TextView) _$_findCachedViewById(R.id.fiveBtn)).setTextColor(5 == position ? this.colorSelected : this.colorNormal);
        ((TextView) _$_findCachedViewById(R.id.customizeBtn)).setTextColor(6 == position ? this.colorSelected : this.colorNormal);
        // Picking any fixed button restores the custom button's placeholder text, so an earlier
        // custom count such as 12单 does not stay on screen.
        if (position != 6) {
            ((TextView) _$_findCachedViewById(R.id.customizeBtn)).setText("自定义");
            ((TextView) _$_findCachedViewById(R.id.customizeBtn)).setTextColor(this.colorNormal);
        }
    }

    /**
     * Writes the count onto the custom button and reports it, but does not call onItemChange, so
     * the button highlights stay as they were.
     */
    public final void setCurOrderNum(int orderNum) {
        ((TextView) _$_findCachedViewById(R.id.customizeBtn)).setText(orderNum + "单");
        OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener = this.onConvenientOrderNumChooseViewListener;
        if (onConvenientOrderNumChooseViewListener != null) {
            onConvenientOrderNumChooseViewListener.onOrderNumChoose(orderNum);
        }
    }

    /**
     * Replaces any previous listener; null turns notifications off.
     */
    public final void setOnConvenientOrderNumChooseViewListener(OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener) {
        this.onConvenientOrderNumChooseViewListener = onConvenientOrderNumChooseViewListener;
    }

    public final OnConvenientOrderNumChooseViewListener getOnConvenientOrderNumChooseViewListener() {
        return this.onConvenientOrderNumChooseViewListener;
    }
}
