// Stand-in for AMap's POI search message payload (renamed).
package app.search;

import com.amap.api.services.poisearch.PoiResultV2;

public final class PoiResultHolder {
    public Object listener;
    public PoiResultV2 result;
}
