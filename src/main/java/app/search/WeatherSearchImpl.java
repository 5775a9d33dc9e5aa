/*
 * Implements the weather search interface. The constructor checks the key through KeyChecker, and
 * setQuery and setOnWeatherSearchListener store the state that later searches read.
 * searchWeatherAsyn submits a WeatherSearchRunnable to a shared executor. The static searchLive
 * and searchForecast run synchronously on the caller's thread with the stored query, building a
 * WeatherParseRequest of type 1 or 0 respectively.
 */
package app.search;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IWeatherSearch;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

public final class WeatherSearchImpl implements IWeatherSearch {
    public final Context context;
    public ResultHandler handler = null;
    public WeatherSearchQuery query;
    public WeatherSearch.OnWeatherSearchListener listener;
    public LocalWeatherLiveResult liveResult;
    public LocalWeatherForecastResult forecastResult;

    public WeatherSearchImpl(Context context) throws AMapException {
        // The status pair holds a StatusCode first and a message second. Any status other than
        // SuccessCode throws before a field is set, using the message for both texts and the code
        // from the StatusCode.
        ResultPair status = KeyChecker.check(context, com.bumptech.glide.c_2.a(false));
        if ((StatusCode) status.first != StatusCode.SuccessCode) {
            String message = (String) status.second;
            throw new AMapException(message, 1, message, ((StatusCode) status.first).code);
        }
        // Keeps the application context, so the instance does not hold a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
        this.handler = ResultHandler.getInstance();
    }

    @Override
    public final WeatherSearchQuery getQuery() {
        return this.query;
    }

    public static LocalWeatherLiveResult searchLive(WeatherSearchImpl weatherSearchImpl) throws AMapException {
        Context context = weatherSearchImpl.context;
        // The context check runs before the query check; a null query then throws the
        // invalid-argument AMapException.
        PoiDetailRequest.check(context);
        WeatherSearchQuery weatherSearchQuery = weatherSearchImpl.query;
        if (weatherSearchQuery == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        // Type 1 makes getQueryResult produce live weather, which matches the LocalWeatherLive
        // cast.
        QueryRequest queryRequest = new WeatherParseRequest(context, weatherSearchQuery, 1);
        return LocalWeatherLiveResult.createPagedResult((WeatherSearchQuery) queryRequest.query, (LocalWeatherLive) queryRequest.getQueryResult());
    }

    public static LocalWeatherForecastResult searchForecast(WeatherSearchImpl weatherSearchImpl) throws AMapException {
        Context context = weatherSearchImpl.context;
        PoiDetailRequest.check(context);
        WeatherSearchQuery weatherSearchQuery = weatherSearchImpl.query;
        if (weatherSearchQuery == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        QueryRequest queryRequest = new WeatherParseRequest(context, weatherSearchQuery, 0);
        return LocalWeatherForecastResult.createPagedResult((WeatherSearchQuery) queryRequest.query, (LocalWeatherForecast) queryRequest.getQueryResult());
    }

    @Override
    public final void setQuery(WeatherSearchQuery weatherSearchQuery) {
        this.query = weatherSearchQuery;
    }

    @Override
    public final void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener onWeatherSearchListener) {
        this.listener = onWeatherSearchListener;
    }

    @Override
    public final void searchWeatherAsyn() {
        // Submission errors are printed and swallowed, so a search that never started gives the
        // listener no callback.
        try {
            ResultPair.executor().submit(new WeatherSearchRunnable(this));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
