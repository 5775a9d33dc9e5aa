// Stand-in for AMap's v2 POI searcher (renamed): searches the shipped place list.
package app.search;

import android.os.Handler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.poisearch.PoiResultV2;

import java.util.ArrayList;

public final class PoiSearchCore {
    public Handler handler = MessageHandlers.getMainHandler();
    public Object listener;
    public String keyword;
    public String city;

    public PoiResultV2 searchPOI() throws AMapException {
        if (keyword == null && city == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        // Matches against the shipped place list in memory and sends no request, whereas the AMap
        // SDK sends the query to its web service.
        return new PoiResultV2(new ArrayList<>(PlaceList.find(keyword, city, null, 0)));
    }
}
