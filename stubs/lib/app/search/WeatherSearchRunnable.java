// Stand-in for AMap's async weather search (renamed): posts result and code to the listener.
package app.search;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearchQuery;

public final class WeatherSearchRunnable implements Runnable {
    private final WeatherSearchImpl search;

    public WeatherSearchRunnable(WeatherSearchImpl search) {
        this.search = search;
    }

    @Override
    public void run() {
        boolean live = search.query != null && search.query.getType() == WeatherSearchQuery.WEATHER_TYPE_LIVE;
        Object result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = live ? WeatherSearchImpl.searchLive(search) : WeatherSearchImpl.searchForecast(search);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final Object found = result;
        final int answer = code;
        search.handler.post(() -> {
            if (search.listener != null && live) {
                search.listener.onWeatherLiveSearched((LocalWeatherLiveResult) found, answer);
            } else if (search.listener != null) {
                search.listener.onWeatherForecastSearched((LocalWeatherForecastResult) found, answer);
            }
        });
    }
}
