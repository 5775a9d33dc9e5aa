// Stand-in for the AMap SDK class com.amap.api.services.interfaces.IWeatherSearch, written for this project.
package com.amap.api.services.interfaces;

import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

public interface IWeatherSearch {
    WeatherSearchQuery getQuery();

    void setQuery(WeatherSearchQuery query);

    void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener);

    void searchWeatherAsyn();
}
