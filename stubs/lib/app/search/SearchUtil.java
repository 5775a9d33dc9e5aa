// Stand-in for AMap search's helpers (renamed): logging and query values.
package app.search;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public final class SearchUtil {
    public static void logException(Throwable error, String className, String method) {
        ErrorReporter.report(error, className, method);
    }

    /** "longitude,latitude" with six decimals. */
    public static String formatPoint(LatLonPoint point) {
        return String.format(Locale.US, "%.6f,%.6f", point.getLongitude(), point.getLatitude());
    }

    public static String formatQueryValue(String value) {
        return value == null ? "" : RouteSearchRequest.encode(value);
    }
}
