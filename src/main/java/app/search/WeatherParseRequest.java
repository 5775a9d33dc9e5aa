/*
 * Builds the query string for a weather request and parses the JSON reply into a live or a
 * forecast object. type chooses between them: 1 means live conditions, and any other value means
 * forecast. The constructor sets result to a matching empty placeholder, and parse replaces it
 * with what it builds, which may be null. Fields are read with SearchJson.optString, and a
 * JSONException becomes an AMapException.
 */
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

public final class WeatherParseRequest extends WeatherRequestBase {
    /**
     * Fixed at construction; in both parse and buildParams, 1 selects live weather and any other
     * value selects forecast.
     */
    public final int type;
    /**
     * Starts as a live object and is swapped for a forecast object in the constructor when type is
     * not 1, so it already has the right class before parse runs.
     */
    public Parcelable result = new LocalWeatherLive();

    public WeatherParseRequest(Context context, WeatherSearchQuery weatherSearchQuery, int type) {
        super(context, weatherSearchQuery, 0);
        this.type = type;
        if (this.type != 1) {
            this.result = new LocalWeatherForecast();
        }
    }

    @Override
    public final Object parse(String reply) throws AMapException {
        LocalWeatherLive localWeatherLive;
        LocalWeatherForecast localWeatherForecast;
        LocalDayWeatherForecast localDayWeatherForecast;
        JSONObject entry;
        switch (this.type) {
            // Listed first but reached as the default, so this forecast branch runs for every type
            // other than 1.
            default:
                try {
                    JSONObject json = new JSONObject(reply);
                    // Stays null when the reply has no "forecasts" key, and parse then stores and
                    // returns null.
                    localWeatherForecast = null;
                    if (json.has("forecasts")) {
                        localWeatherForecast = new LocalWeatherForecast();
                        // getJSONArray throws when "forecasts" is present but is not an array, and
                        // that surfaces as the AMapException below. The live branch uses
                        // optJSONArray and so skips a non-array.
                        JSONArray forecasts = json.getJSONArray("forecasts");
                        if (forecasts != null && forecasts.length() > 0) {
                            // Only the first element of "forecasts" is read; later elements are
                            // ignored.
                            JSONObject forecast = forecasts.optJSONObject(0);
                            if (forecast != null) {
                                localWeatherForecast.setCity(SearchJson.optString("city", forecast));
                                localWeatherForecast.setAdCode(SearchJson.optString("adcode", forecast));
                                localWeatherForecast.setProvince(SearchJson.optString("province", forecast));
                                localWeatherForecast.setReportTime(SearchJson.optString("reporttime", forecast));
                                if (forecast.has("casts")) {
                                    // When "casts" exists, the list is set even if "casts" is
                                    // empty, giving an empty forecast list. Entries that are not
                                    // objects are skipped, so casts of [obj, 5, obj] give two day
                                    // forecasts.
                                    ArrayList<LocalDayWeatherForecast> arrayList = new ArrayList<>();
                                    JSONArray casts = forecast.optJSONArray("casts");
                                    if (casts != null && casts.length() > 0) {
                                        for (int i = 0; i < casts.length(); i++) {
                                            localDayWeatherForecast = new LocalDayWeatherForecast();
                                            entry = casts.optJSONObject(i);
                                            if (entry != null) {
                                                localDayWeatherForecast.setDate(SearchJson.optString("date", entry));
                                                localDayWeatherForecast.setWeek(SearchJson.optString("week", entry));
                                                localDayWeatherForecast.setDayWeather(SearchJson.optString("dayweather", entry));
                                                localDayWeatherForecast.setNightWeather(SearchJson.optString("nightweather", entry));
                                                localDayWeatherForecast.setDayTemp(SearchJson.optString("daytemp", entry));
                                                localDayWeatherForecast.setNightTemp(SearchJson.optString("nighttemp", entry));
                                                localDayWeatherForecast.setDayWindDirection(SearchJson.optString("daywind", entry));
                                                localDayWeatherForecast.setNightWindDirection(SearchJson.optString("nightwind", entry));
                                                localDayWeatherForecast.setDayWindPower(SearchJson.optString("daypower", entry));
                                                localDayWeatherForecast.setNightWindPower(SearchJson.optString("nightpower", entry));
                                                arrayList.add(localDayWeatherForecast);
                                            }
                                        }
                                    }
                                    localWeatherForecast.setWeatherForecast(arrayList);
                                }
                            }
                        }
                    }
                    this.result = localWeatherForecast;
                    return localWeatherForecast;
                } catch (JSONException e) {
                    throw SearchErrors.toAMapException(e, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
            // Mirrors the forecast branch, reading only the first element of "lives" and returning
            // null when the key is absent.
            case 1:
                try {
                    JSONObject json = new JSONObject(reply);
                    localWeatherLive = null;
                    if (json.has("lives")) {
                        localWeatherLive = new LocalWeatherLive();
                        JSONArray lives = json.optJSONArray("lives");
                        // A "lives" value that is empty or not an array gives a LocalWeatherLive
                        // with no fields set, unlike a missing key, which gives null.
                        if (lives != null && lives.length() > 0) {
                            entry = lives.optJSONObject(0);
                            if (entry != null) {
                                localWeatherLive.setAdCode(SearchJson.optString("adcode", entry));
                                localWeatherLive.setProvince(SearchJson.optString("province", entry));
                                localWeatherLive.setCity(SearchJson.optString("city", entry));
                                localWeatherLive.setWeather(SearchJson.optString("weather", entry));
                                localWeatherLive.setTemperature(SearchJson.optString("temperature", entry));
                                localWeatherLive.setWindDirection(SearchJson.optString("winddirection", entry));
                                localWeatherLive.setWindPower(SearchJson.optString("windpower", entry));
                                localWeatherLive.setHumidity(SearchJson.optString("humidity", entry));
                                localWeatherLive.setReportTime(SearchJson.optString("reporttime", entry));
                            }
                        }
                    }
                    this.result = localWeatherLive;
                    return localWeatherLive;
                } catch (JSONException e) {
                    throw SearchErrors.toAMapException(e, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
        }
    }

    @Override
    public final String buildParams() {
        StringBuffer stringBuffer;
        String city;
        switch (this.type) {
            // Both branches build output=json, then &city=<encoded city> when the city is not
            // blank, then &extensions, then &key= from r5_2.u. The only difference is
            // extensions=all for forecast and extensions=base for live.
            default:
                stringBuffer = new StringBuffer();
                stringBuffer.append("output=json");
                city = ((WeatherSearchQuery) this.query).getCity();
                // A blank city is left out entirely rather than sent as an empty value.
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
