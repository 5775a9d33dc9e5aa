package app.search;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

/**
 * Runs one POI-by-id lookup off the caller's thread and always posts exactly one message to the
 * searcher's handler, whether the lookup succeeds or fails.
 */
public final class PoiIdSearchTask implements Runnable {
    public final PoiSearchClient searcher;
    public final String poiId;

    public PoiIdSearchTask(PoiSearchClient poiSearchClient, String s) {
        searcher = poiSearchClient;
        poiId = s;
    }

    @Override
    public final void run() {
        PoiResult2 result;
        Message obtainMessage = MessageHandlers.getMainHandler().obtainMessage();
        // The handler identifies this reply by arg1 6 together with what 602.
        obtainMessage.arg1 = 6;
        obtainMessage.what = 602;
        Bundle bundle = new Bundle();
        PoiItem poiItem = null;
        try {
            try {
                poiItem = searcher.searchPOIId(poiId);
                // 1000 marks success. The failure branch stores the exception's own code under the
                // same key instead.
                bundle.putInt("errorCode", 1000);
                result = new PoiResult2();
            } catch (AMapException e) {
                SearchUtil.logException(e, "PoiSearch", "searchPOIIdAsyn");
                bundle.putInt("errorCode", e.getErrorCode());
                result = new PoiResult2();
            }
        } catch (Throwable th) {
            // Still deliver the message before passing the failure on
            result = new PoiResult2();
            result.query = searcher.query;
            result.poiItem = poiItem;
            obtainMessage.obj = result;
            obtainMessage.setData(bundle);
            searcher.handler.sendMessage(obtainMessage);
            throw th;
        }
        // On failure poiItem is still null, so the result carries the query but no item.
        result.query = searcher.query;
        result.poiItem = poiItem;
        obtainMessage.obj = result;
        obtainMessage.setData(bundle);
        searcher.handler.sendMessage(obtainMessage);
    }
}
