/*
 * Runs a POI search off the calling thread and posts the outcome to the search core's Handler. The
 * message has what 603 and arg1 19, a PoiResultHolder with the listener and result as its object,
 * and an "errorCode" entry in its data bundle.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiResultV2;

public final class PoiSearchRunnable implements Runnable {
    public final PoiSearchCore owner;

    public PoiSearchRunnable(PoiSearchCore poiSearchCore) {
        this.owner = poiSearchCore;
    }

    @Override
    public final void run() {
        PoiResultV2 poiResultV2 = null;
        PoiSearchCore poiSearchCore = this.owner;
        Handler handler = poiSearchCore.handler;
        Message message = handler.obtainMessage();
        message.arg1 = 19;
        message.what = 603;
        Bundle bundle = new Bundle();
        PoiResultHolder holder;
        try {
            // If searchPOI throws, poiResultV2 stays null, so the holder carries a null result
            // next to the error code.
            poiResultV2 = poiSearchCore.searchPOI();
            bundle.putInt("errorCode", AMapException.CODE_AMAP_SUCCESS);
            holder = new PoiResultHolder();
            holder.listener = poiSearchCore.listener;
            holder.result = poiResultV2;
            message.obj = holder;
        } catch (AMapException e) {
            bundle.putInt("errorCode", e.getErrorCode());
            holder = new PoiResultHolder();
            holder.listener = poiSearchCore.listener;
            holder.result = poiResultV2;
            message.obj = holder;
        } catch (Throwable th) {
            holder = new PoiResultHolder();
            holder.listener = poiSearchCore.listener;
            holder.result = poiResultV2;
            message.obj = holder;
            message.setData(bundle);
            handler.sendMessage(message);
            throw th;
        }
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
