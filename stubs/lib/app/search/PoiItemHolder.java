// Stand-in for AMap's POI-by-id message payload (renamed).
package app.search;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public final class PoiItemHolder {
    public PoiSearch.Query query;
    public PoiItem poiItem;
}
