/*
 * Inflates the empty-list layout through the base class. The caller replaces the message shown
 * under the icon with setEmptyText.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

/**
 * Placeholder of an empty order list: an icon and a message.
 */
public final class OrderEmptyView extends BaseKotlinRelativeLayout {

    public OrderEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.order_empty_view;
    }

    /**
     * Looks the message view up by id and overwrites its text, so calling it again simply replaces
     * the previous message.
     */
    public void setEmptyText(String text) {
        ((TextView) _$_findCachedViewById(R.id.orderEmptyTextView)).setText(text);
    }
}
