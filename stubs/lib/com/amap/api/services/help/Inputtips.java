/*
 * Stand-in for the AMap SDK class com.amap.api.services.help.Inputtips, written for this project:
 * instead of asking AMap's servers it turns the places of the shipped place list that match the
 * keyword into tips (nearest to the query location first when one is set) and posts them to the
 * listener on the main thread. An empty keyword gives an empty list.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        if (query.keyword != null && !query.keyword.trim().isEmpty()) {
            for (PoiItem p : PlaceList.find(query.keyword, query.cityLimit ? query.city : null, query.location, 0)) {
                tips.add(new Tip(p.getPoiId(), p.getTitle(), p.getSnippet(),
                        p.getProvinceName() + p.getCityName() + p.getAdName(), p.getAdCode(), p.getLatLonPoint()));
            }
        }
        final InputtipsListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int resultCode);
    }
}
