/*
 * Runs a POI lookup by id off the caller's thread and posts the outcome as a message to the
 * searcher's handler. The message carries the searcher's query, the found item (null on failure)
 * and an errorCode in its bundle.
 */
package app.search;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

public final class PoiIdSearchTask implements Runnable {
    public final PoiSearchClient searcher;
    public final String poiId;

    public PoiIdSearchTask(PoiSearchClient poiSearchClient, String poiId) {
        searcher = poiSearchClient;
        this.poiId = poiId;
    }

    @Override
    public final void run() {
        PoiItemHolder result;
        // Obtained from the main handler but sent through the searcher's handler below.
        Message message = MessageHandlers.getMainHandler().obtainMessage();
        message.arg1 = 6;
        message.what = 602;
        Bundle bundle = new Bundle();
        PoiItem poiItem = null;
        try {
            // An AMapException is logged and its code reported; other throwables add no errorCode
            // and are rethrown only after the message is sent, so the listener is notified either
            // way.
            try {
                poiItem = searcher.searchPOIId(poiId);
                bundle.putInt("errorCode", AMapException.CODE_AMAP_SUCCESS);
                result = new PoiItemHolder();
            } catch (AMapException e) {
                SearchUtil.logException(e, "PoiSearch", "searchPOIIdAsyn");
                bundle.putInt("errorCode", e.getErrorCode());
                result = new PoiItemHolder();
            }
        } catch (Throwable th) {
            // Still deliver the message before passing the failure on
            result = new PoiItemHolder();
            result.query = searcher.query;
            result.poiItem = poiItem;
            message.obj = result;
            message.setData(bundle);
            searcher.handler.sendMessage(message);
            throw th;
        }
        result.query = searcher.query;
        result.poiItem = poiItem;
        message.obj = result;
        message.setData(bundle);
        searcher.handler.sendMessage(message);
    }
}
