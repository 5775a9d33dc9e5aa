package app.search;

import android.content.Context;
import android.os.Parcelable;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type 1 means live weather; any other type means forecast. The result starts as an empty
 * LocalWeatherLive and is replaced by an empty forecast for other types.
 */
public final class WeatherParseRequest extends WeatherRequestBase {
    public final int type;
    public Parcelable result = new LocalWeatherLive();

    public WeatherParseRequest(Context context, WeatherSearchQuery weatherSearchQuery, int i) {
        super(context, weatherSearchQuery, 0);
        this.type = i;
        if (this.type != 1) {
            this.result = new LocalWeatherForecast();
        }
    }

    @Override
    public final Object parse(String str) throws AMapException {
        LocalWeatherLive localWeatherLive;
        LocalWeatherForecast localWeatherForecast;
        LocalDayWeatherForecast localDayWeatherForecast;
        JSONObject optJSONObject;
        switch (this.type) {
            default:
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    localWeatherForecast = null;
                    // Only the first element of "forecasts" is read. A present but empty array
                    // yields a forecast with no fields set, and a non-array value throws from
                    // getJSONArray.
                    if (jSONObject.has("forecasts")) {
                        localWeatherForecast = new LocalWeatherForecast();
                        JSONArray jSONArray = jSONObject.getJSONArray("forecasts");
                        if (jSONArray != null && jSONArray.length() > 0) {
                            JSONObject optJSONObject2 = jSONArray.optJSONObject(0);
                            if (optJSONObject2 != null) {
                                localWeatherForecast.setCity(SearchJson.optString("city", optJSONObject2));
                                localWeatherForecast.setAdCode(SearchJson.optString("adcode", optJSONObject2));
                                localWeatherForecast.setProvince(SearchJson.optString("province", optJSONObject2));
                                localWeatherForecast.setReportTime(SearchJson.optString("reporttime", optJSONObject2));
                                // The day list is set only when "casts" exists. An empty or
                                // non-array "casts" gives an empty list, and null entries are
                                // skipped, so the list can be shorter than the array.
                                if (optJSONObject2.has("casts")) {
                                    ArrayList<LocalDayWeatherForecast> arrayList = new ArrayList<>();
                                    JSONArray optJSONArray = optJSONObject2.optJSONArray("casts");
                                    if (optJSONArray != null && optJSONArray.length() > 0) {
                                        for (int i = 0; i < optJSONArray.length(); i++) {
                                            localDayWeatherForecast = new LocalDayWeatherForecast();
                                            optJSONObject = optJSONArray.optJSONObject(i);
                                            if (optJSONObject != null) {
                                                localDayWeatherForecast.setDate(SearchJson.optString("date", optJSONObject));
                                                localDayWeatherForecast.setWeek(SearchJson.optString("week", optJSONObject));
                                                localDayWeatherForecast.setDayWeather(SearchJson.optString("dayweather", optJSONObject));
                                                localDayWeatherForecast.setNightWeather(SearchJson.optString("nightweather", optJSONObject));
                                                localDayWeatherForecast.setDayTemp(SearchJson.optString("daytemp", optJSONObject));
                                                localDayWeatherForecast.setNightTemp(SearchJson.optString("nighttemp", optJSONObject));
                                                localDayWeatherForecast.setDayWindDirection(SearchJson.optString("daywind", optJSONObject));
                                                localDayWeatherForecast.setNightWindDirection(SearchJson.optString("nightwind", optJSONObject));
                                                localDayWeatherForecast.setDayWindPower(SearchJson.optString("daypower", optJSONObject));
                                                localDayWeatherForecast.setNightWindPower(SearchJson.optString("nightpower", optJSONObject));
                                                arrayList.add(localDayWeatherForecast);
                                            }
                                        }
                                    }
                                    localWeatherForecast.setWeatherForecast(arrayList);
                                }
                            }
                        }
                    }
                    // The stored result is replaced even when it is null.
                    this.result = localWeatherForecast;
                    return localWeatherForecast;
                } catch (JSONException e) {
                    throw SearchErrors.toAMapException(e, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
            case 1:
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    localWeatherLive = null;
                    // Only the first element of "lives" is read. optJSONArray makes a non-array
                    // value yield an empty LocalWeatherLive rather than an error.
                    if (jSONObject2.has("lives")) {
                        localWeatherLive = new LocalWeatherLive();
                        JSONArray optJSONArray2 = jSONObject2.optJSONArray("lives");
                        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                            optJSONObject = optJSONArray2.optJSONObject(0);
                            if (optJSONObject != null) {
                                localWeatherLive.setAdCode(SearchJson.optString("adcode", optJSONObject));
                                localWeatherLive.setProvince(SearchJson.optString("province", optJSONObject));
                                localWeatherLive.setCity(SearchJson.optString("city", optJSONObject));
                                localWeatherLive.setWeather(SearchJson.optString("weather", optJSONObject));
                                localWeatherLive.setTemperature(SearchJson.optString("temperature", optJSONObject));
                                localWeatherLive.setWindDirection(SearchJson.optString("winddirection", optJSONObject));
                                localWeatherLive.setWindPower(SearchJson.optString("windpower", optJSONObject));
                                localWeatherLive.setHumidity(SearchJson.optString("humidity", optJSONObject));
                                localWeatherLive.setReportTime(SearchJson.optString("reporttime", optJSONObject));
                            }
                        }
                    }
                    this.result = localWeatherLive;
                    return localWeatherLive;
                } catch (JSONException e2) {
                    throw SearchErrors.toAMapException(e2, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
        }
    }

    @Override
    public final String buildParams() {
        StringBuffer stringBuffer;
        String city;
        switch (this.type) {
            default:
                stringBuffer = new StringBuffer();
                stringBuffer.append("output=json");
                city = ((WeatherSearchQuery) this.query).getCity();
                if (!SearchJson.isBlank(city)) {
                    city = RouteSearchRequest.encode(city);
                    stringBuffer.append("&city=").append(city);
                }
                stringBuffer.append("&extensions=all");
                stringBuffer.append("&key=" + com.amap.api.col._3l.r5_2.u(this.context));
                return stringBuffer.toString();
            case 1:
                stringBuffer = new StringBuffer();
                stringBuffer.append("output=json");
                city = ((WeatherSearchQuery) this.query).getCity();
                if (!SearchJson.isBlank(city)) {
                    city = RouteSearchRequest.encode(city);
                    stringBuffer.append("&city=").append(city);
                }
                stringBuffer.append("&extensions=base");
                stringBuffer.append("&key=" + com.amap.api.col._3l.r5_2.u(this.context));
                return stringBuffer.toString();
        }
    }
}
