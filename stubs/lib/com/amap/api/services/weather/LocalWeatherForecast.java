// Stand-in for the AMap SDK class com.amap.api.services.weather.LocalWeatherForecast, written for this project:
// Parcelable only as a type.
package com.amap.api.services.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has setters only and an empty writeToParcel; AMap's class has getters and parcels its
 * fields.
 */
public class LocalWeatherForecast implements Parcelable {
    private String city, adCode, province, reportTime;
    private List<LocalDayWeatherForecast> weatherForecast = new ArrayList<>();

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setWeatherForecast(List<LocalDayWeatherForecast> weatherForecast) {
        this.weatherForecast = weatherForecast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
