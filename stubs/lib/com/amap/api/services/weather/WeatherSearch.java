// Stand-in for the AMap SDK class com.amap.api.services.weather.WeatherSearch, written for this project:
// only its listener.
package com.amap.api.services.weather;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int code);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int code);
    }
}
