// Stand-in for AMap search's JSON helpers (renamed). Points are "longitude,latitude".
package app.search;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SearchJson {
    /** The value under key as text, "" when absent. */
    public static String optString(String key, JSONObject json) {
        return json == null ? "" : json.optString(key, "");
    }

    public static LatLonPoint optPoint(String key, JSONObject json) {
        return point(optString(key, json));
    }

    public static List<LatLonPoint> optPoints(String key, JSONObject json) {
        List<LatLonPoint> points = new ArrayList<>();
        for (String item : optString(key, json).split(";")) {
            LatLonPoint point = point(item);
            if (point != null) {
                points.add(point);
            }
        }
        return points;
    }

    private static LatLonPoint point(String text) {
        String[] parts = text.split(",");
        return parts.length != 2 ? null : new LatLonPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
    }

    public static float toFloat(String text) {
        return isBlank(text) ? 0 : Float.parseFloat(text);
    }

    public static long toLong(String text) {
        return isBlank(text) ? 0 : (long) Double.parseDouble(text);
    }

    public static int toInt(String text) {
        return isBlank(text) ? 0 : Integer.parseInt(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The path's line is its steps' lines in turn. */
    public static void setPolylineFromSteps(WalkPath path, List<WalkStep> steps) {
        List<LatLonPoint> line = new ArrayList<>();
        for (WalkStep step : steps) {
            line.addAll(step.getPolyline());
        }
        path.setPolyline(line);
    }
}
