// Stand-in for AMap's POI searcher (renamed): looks an id up in the shipped place list.
package app.search;

import android.os.Handler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public final class PoiSearchClient {
    public PoiSearch.Query query;
    public Handler handler = MessageHandlers.getMainHandler();

    public PoiItem searchPOIId(String id) throws AMapException {
        for (PoiItem place : PlaceList.find(null, null, null, 0)) {
            if (place.getPoiId().equals(id)) {
                return place;
            }
        }
        throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
    }
}
