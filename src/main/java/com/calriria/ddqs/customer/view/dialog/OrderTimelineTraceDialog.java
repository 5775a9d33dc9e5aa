/*
 * Bottom sheet that turns a list of timeline entries into one inflated row each, in list order,
 * inside a container view.
 */
package com.calriria.ddqs.customer.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.OrderTimeline;
import com.calriria.ddqs.customer.databinding.OrderTimelineTraceDialogBinding;
import com.calriria.ddqs.customer.utils.TimeUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Bottom sheet with the steps an order went through and when, oldest first; the latest step is
 * highlighted.
 */
public final class OrderTimelineTraceDialog extends BottomSheetDialog {
    /**
     * Set in onCreate, so setData needs the dialog to have been created first.
     */
    private OrderTimelineTraceDialogBinding binding;

    public OrderTimelineTraceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderTimelineTraceDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeBtn.setOnClickListener(v -> dismiss());
    }

    public void setData(List<OrderTimeline> list) {
        // Earlier rows are removed, so each call replaces the whole timeline.
        binding.timelineContainerView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated against the container without attaching, so the row gets the container's
            // layout params and is added explicitly below.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.order_timeline_trace_item_view, binding.timelineContainerView, false);
            TextView titleTextView = itemView.findViewById(R.id.timelineTitleTextView);
            titleTextView.setText(list.get(i).getTitle());
            ((TextView) itemView.findViewById(R.id.timelineTimeTextView)).setText(TimeUtil.stampToDateString(list.get(i).getTime(), "yyyy-MM-dd HH:mm:ss"));
            // Only the last entry gets the theme color; an empty list adds no rows.
            if (i == list.size() - 1) {
                titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
            }
            binding.timelineContainerView.addView(itemView);
        }
    }
}
