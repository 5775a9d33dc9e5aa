// Stand-in for the AMap SDK class com.amap.api.services.weather.LocalDayWeatherForecast, written for this project.
package com.amap.api.services.weather;

/**
 * This stub has setters only, so no field can be read back; AMap's class has getters such as
 * getDate and getDayTemp.
 */
public class LocalDayWeatherForecast {
    private String date, week, dayWeather, nightWeather, dayTemp, nightTemp, dayWindDirection,
            nightWindDirection, dayWindPower, nightWindPower;

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    public void setNightTemp(String nightTemp) {
        this.nightTemp = nightTemp;
    }

    public void setDayWindDirection(String dayWindDirection) {
        this.dayWindDirection = dayWindDirection;
    }

    public void setNightWindDirection(String nightWindDirection) {
        this.nightWindDirection = nightWindDirection;
    }

    public void setDayWindPower(String dayWindPower) {
        this.dayWindPower = dayWindPower;
    }

    public void setNightWindPower(String nightWindPower) {
        this.nightWindPower = nightWindPower;
    }
}
