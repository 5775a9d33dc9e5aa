/*
 * Inflates a one-line contact layout through the base class and fills its name and phone text
 * views. The hint lives on the name view, so it shows whenever the name is empty.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

/**
 * One line with a contact's name and phone; the hint shows while both are empty.
 */
public class NameAndPhoneView extends BaseKotlinRelativeLayout {
    public NameAndPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.name_and_phone_view;
    }

    public void setHint(String hint) {
        ((TextView) findViewById(R.id.nameTextView)).setHint(hint);
    }

    public void setNameAndPhone(String name, String phone) {
        ((TextView) findViewById(R.id.nameTextView)).setText(name);
        TextView phoneTextView = findViewById(R.id.phoneTextView);
        // A comma in the number is shown as "转"; for example "1234,56" displays as "1234转56". A
        // null phone stays null instead of failing on replace.
        phoneTextView.setText(phone == null ? null : phone.replace(",", "转"));
        // A null or empty phone hides the phone view entirely, leaving only the name or its hint.
        phoneTextView.setVisibility(TextUtils.isEmpty(phone) ? GONE : VISIBLE);
    }
}
