/*
 * A consent row made of a check image and two text links. Tapping the check image flips its
 * selected flag and reports the new state to the listener, if one is set. Tapping either text
 * opens the user agreement page or the privacy page through PageEnterHelper. The image's selected
 * flag is the only place the agreed state is kept, and selected() reads it back from there.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnSelectedChangeListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgreementItemView extends BaseKotlinRelativeLayout {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Null until setOnSelectedChangeListener is called. While it is null, taps still flip the
     * check image but notify no one.
     */
    private OnSelectedChangeListener onSelectedChangeListener;

    public AgreementItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AgreementItemView(Context context) {
        super(context);
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.agreement_item_view;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void initListeners() {
        ((ImageView) _$_findCachedViewById(R.id.gouGouImageView)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AgreementItemView.toggleAgreementChecked(AgreementItemView.this, view);
            }
        });
        ((TextView) _$_findCachedViewById(R.id.userAgreementTextView)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AgreementItemView.openUserAgreement(AgreementItemView.this, view);
            }
        });
        ((TextView) _$_findCachedViewById(R.id.privateItemTextView)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AgreementItemView.openPrivacyPolicy(AgreementItemView.this, view);
            }
        });
    }

    /**
     * Reads the current selected flag and writes its negation, then reports. For example, an
     * unchecked box becomes selected and the listener receives true.
     */
    private static void toggleAgreementChecked(AgreementItemView itemView, View view) {
        ((ImageView) itemView._$_findCachedViewById(R.id.gouGouImageView)).setSelected(!((ImageView) itemView._$_findCachedViewById(R.id.gouGouImageView)).isSelected());
        OnSelectedChangeListener onSelectedChangeListener = itemView.onSelectedChangeListener;
        if (onSelectedChangeListener != null) {
            // selected() reads the image again, so the value passed is the state just written, not
            // the old one.
            onSelectedChangeListener.onSelectedChange(itemView.selected());
        }
    }

    private static void openUserAgreement(AgreementItemView itemView, View view) {
        // Uses the row's own context to open the page, so no caller-supplied context is needed.
        PageEnterHelper.Companion.toUserAgreementWeb(itemView.getContext());
    }

    private static void openPrivacyPolicy(AgreementItemView itemView, View view) {
        PageEnterHelper.Companion.toUserPrivacyWeb(itemView.getContext());
    }

    /**
     * Reads the state from the image rather than from a field, so it always agrees with what the
     * user sees.
     */
    public final boolean selected() {
        return ((ImageView) _$_findCachedViewById(R.id.gouGouImageView)).isSelected();
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null removes it.
     */
    public final void setOnSelectedChangeListener(OnSelectedChangeListener l) {
        this.onSelectedChangeListener = l;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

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
