package com.calriria.ddqs.customer.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calriria.ddqs.customer.databinding.FragmentHistoricalOrdersSameCityBinding;
import com.calriria.ddqs.customer.listener.OnOrdersGetForOnGoingOrdersListener;
import com.calriria.ddqs.customer.view.HistoricalOrderPageView;

/**
 * One status tab of the order history: hosts the order list page of that status
 * (UNDERWAY, RECEIVED or CANCELED) and loads it when its view is created.
 */
public class HistoricalOrdersSameCityFragment extends Fragment {
    private final String status;
    private OnOrdersGetForOnGoingOrdersListener onOrdersGetForOnGoingOrdersListener;
    private HistoricalOrderPageView pageView;

    public HistoricalOrdersSameCityFragment(String status) {
        this.status = status;
    }

    /**
     * The listener gets the number of orders in progress after each load of the list.
     */
    public HistoricalOrdersSameCityFragment(String status, OnOrdersGetForOnGoingOrdersListener onOrdersGetForOnGoingOrdersListener) {
        this.status = status;
        this.onOrdersGetForOnGoingOrdersListener = onOrdersGetForOnGoingOrdersListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHistoricalOrdersSameCityBinding binding = FragmentHistoricalOrdersSameCityBinding.inflate(inflater, container, false);
        pageView = new HistoricalOrderPageView(requireContext(), status, onOrdersGetForOnGoingOrdersListener);
        binding.pageContainer.addView(pageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pageView.refresh();
        pageView.pageFreshData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pageView = null;
    }

    /** Reloads the list from its first page. */
    public void refreshData() {
        if (pageView != null) {
            pageView.pageFreshData();
        }
    }

    /** Sets the date range back to the last seven days and reloads. */
    public void restoreWeekPeriodData() {
        if (pageView != null) {
            pageView.restoreWeekPeriodData();
        }
    }
}
