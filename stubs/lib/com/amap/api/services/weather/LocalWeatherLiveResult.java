// Stand-in for the AMap SDK class com.amap.api.services.weather.LocalWeatherLiveResult, written for this project.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherLive live;

    private LocalWeatherLiveResult(WeatherSearchQuery query, LocalWeatherLive live) {
        this.query = query;
        this.live = live;
    }

    public static LocalWeatherLiveResult createPagedResult(WeatherSearchQuery query, LocalWeatherLive live) {
        return new LocalWeatherLiveResult(query, live);
    }
}
