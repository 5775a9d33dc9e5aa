// Stand-in for AMap's route request base (renamed).
package app.search;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class RouteSearchRequest extends QueryRequest {
    public RouteSearchRequest(Context context, Object query) {
        super(context, query);
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
