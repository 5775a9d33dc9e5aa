// Stand-in for the AMap SDK class com.amap.api.services.weather.LocalWeatherLive, written for this project:
// Parcelable only as a type.
package com.amap.api.services.weather;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only city and temperature can be read back, and writeToParcel writes nothing; AMap's class has
 * getters for each field and parcels them.
 */
public class LocalWeatherLive implements Parcelable {
    private String adCode, province, city, weather, temperature, windDirection, windPower, humidity, reportTime;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
