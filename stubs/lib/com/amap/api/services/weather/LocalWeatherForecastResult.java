// Stand-in for the AMap SDK class com.amap.api.services.weather.LocalWeatherForecastResult, written for this project.
package com.amap.api.services.weather;

/**
 * This stub has no getters; AMap's class exposes the forecast and query.
 */
public class LocalWeatherForecastResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherForecast forecast;

    private LocalWeatherForecastResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        this.query = query;
        this.forecast = forecast;
    }

    public static LocalWeatherForecastResult createPagedResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        return new LocalWeatherForecastResult(query, forecast);
    }
}
