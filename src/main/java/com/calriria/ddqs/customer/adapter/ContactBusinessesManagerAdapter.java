/*
 * Binds each contact's phone number into a row of the contact_businesses_manager_adapter layout
 * and turns taps into listener calls. getConvertView reads the info at the given position and
 * shows its phone. It then hooks two click handlers: the whole row reports onItemClick, and
 * copyBtn reports onCopy, each with that info and its position. One listener, set through the
 * setter, receives both calls, and until one is set, taps do nothing.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.IBaseAdapter;
import com.calriria.ddqs.customer.base.ViewHolder;
import com.calriria.ddqs.customer.bean.ContactBusinessesManagerInfo;
import com.calriria.ddqs.customer.listener.OnContactBusinessesManagerAdapterListener;

import java.util.List;

public final class ContactBusinessesManagerAdapter extends IBaseAdapter<ContactBusinessesManagerInfo> {

    /**
     * The click lambdas read this field when a tap happens, not when the row is bound, so a
     * listener set after the list is shown still receives clicks from rows already on screen.
     */
    private OnContactBusinessesManagerAdapterListener onContactBusinessesManagerAdapterListener;

    public ContactBusinessesManagerAdapter(Context context, List<ContactBusinessesManagerInfo> list) {
        super(context, list, R.layout.contact_businesses_manager_adapter);

    }

    @Override
    public void getConvertView(View convertView, final List<ContactBusinessesManagerInfo> list, final int position) {

        ImageView headImageView = ViewHolder.getView(convertView, R.id.headImageView);
        TextView phoneText = ViewHolder.getView(convertView, R.id.phoneText);
        TextView copyBtn = ViewHolder.getView(convertView, R.id.copyBtn);

        ContactBusinessesManagerInfo contactBusinessesManagerInfo = list.get(position);

        String phone = contactBusinessesManagerInfo.getPhone();

        phoneText.setText(phone);

        if (convertView != null) {
            convertView.setOnClickListener(view -> {
                if (onContactBusinessesManagerAdapterListener != null) {
                    onContactBusinessesManagerAdapterListener.onItemClick(contactBusinessesManagerInfo, position);
                }
            });
        }

        // When the view lookup yields no copyBtn, the row still binds, just without a copy
        // handler; the copying itself is left to the listener's onCopy.
        if (copyBtn != null) {
            copyBtn.setOnClickListener(view -> {
                if (onContactBusinessesManagerAdapterListener != null) {
                    onContactBusinessesManagerAdapterListener.onCopy(contactBusinessesManagerInfo, position);
                }
            });
        }

    }

    public OnContactBusinessesManagerAdapterListener getOnContactBusinessesManagerAdapterListener() {
        return onContactBusinessesManagerAdapterListener;
    }

    public void setOnContactBusinessesManagerAdapterListener(OnContactBusinessesManagerAdapterListener onContactBusinessesManagerAdapterListener) {
        this.onContactBusinessesManagerAdapterListener = onContactBusinessesManagerAdapterListener;
    }
}
