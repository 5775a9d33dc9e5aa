// Stand-in for AMap's weather request base (renamed): the weather path; the subclass builds
// the parameters and parses.
package app.search;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.WeatherSearchQuery;

public abstract class WeatherRequestBase extends QueryRequest {
    public WeatherRequestBase(Context context, WeatherSearchQuery query, int kind) {
        super(context, query);
    }

    public abstract Object parse(String reply) throws AMapException;

    public abstract String buildParams();

    @Override
    public String getUrl() {
        return com.bumptech.glide.c_2.k() + "/weather/weatherInfo?";
    }

    @Override
    public String getParams() {
        return buildParams();
    }

    @Override
    public Object parseResponse(String reply) throws AMapException {
        return parse(reply);
    }
}
