/*
 * Renders each delay preset as a text cell in the dialog's grid. Its look comes from the item's
 * selected flag, and each tap goes to a single listener. The adapter never changes selection
 * itself: the dialog's click handler updates the flags and calls notifyDataSetChanged, which
 * rebinds every cell.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.IBaseAdapter;
import com.calriria.ddqs.customer.base.ViewHolder;
import com.calriria.ddqs.customer.bean.ThirdPlatformAutoOrderTimeStamp;

import java.util.List;

/**
 * Grid adapter for the delay presets. The selected entry gets the button background and
 * selectedColor text; the others get a white, grey-bordered background and normalColor text.
 */
public final class ThirdPlatformAutoOrderTimeStampSettingDialogAdapter
    extends IBaseAdapter<ThirdPlatformAutoOrderTimeStamp> {

    /**
     * Text color of the selected cell; normalColor is used for every other cell.
     */
    private int selectedColor = Color.parseColor("#000000");
    private int normalColor = Color.parseColor("#333333");

    public ThirdPlatformAutoOrderTimeStampSettingDialogAdapter(Context context,
                                                               List<ThirdPlatformAutoOrderTimeStamp> list) {
        super(context,
            list,
            R.layout.third_platform_auto_order_timestamp_setting_dialog_adapter);
    }

    @Override
    public void getConvertView(View convertView,
                               List<ThirdPlatformAutoOrderTimeStamp> list,
                               int position) {
        // Looks up the label through the ViewHolder helper from the inflated cell layout.
        TextView timeTitleTextView = (TextView) ViewHolder.getView(convertView, R.id.timeTitleTextView);
        ThirdPlatformAutoOrderTimeStamp thirdPlatformAutoOrderTimeStamp = list.get(position);
        boolean selected = thirdPlatformAutoOrderTimeStamp.getSelected();
        timeTitleTextView.setText(thirdPlatformAutoOrderTimeStamp.getAutoText());
        timeTitleTextView.setBackgroundResource(
                selected ? R.drawable.common_btn_view_selector : R.drawable.bg_solid_white_line_grey_r4);
        timeTitleTextView.setTextColor(selected ? selectedColor : normalColor);
        // The listener is set again on each bind, so a recycled cell always reports the item and
        // position it currently shows.
        timeTitleTextView.setOnClickListener(view -> {
            // With no listener registered, taps are ignored.
            if (onCommonAdapterItemClickListener != null){
                onCommonAdapterItemClickListener.onItemClick(thirdPlatformAutoOrderTimeStamp,
                                                             position);
            }
        });
    }

    /**
     * Set by the dialog in initViews; it gets the tapped item and its position.
     */
    private OnCommonAdapterItemClickListener<ThirdPlatformAutoOrderTimeStamp> onCommonAdapterItemClickListener;

    public OnCommonAdapterItemClickListener<ThirdPlatformAutoOrderTimeStamp> getOnCommonAdapterItemClickListener() {
        return onCommonAdapterItemClickListener;
    }

    public void setOnCommonAdapterItemClickListener(
        OnCommonAdapterItemClickListener<ThirdPlatformAutoOrderTimeStamp> onCommonAdapterItemClickListener) {
        this.onCommonAdapterItemClickListener = onCommonAdapterItemClickListener;
    }
}
