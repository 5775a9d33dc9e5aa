/*
 * Not an AMap SDK class: part of this project's AMap stand-in. Loads the shipped place list
 * (places.json beside this class), filters it by keyword, city and distance for PoiSearch,
 * Inputtips and GeocodeSearch, and gives the device location that AMapLocationClient reports
 * (JVM system property "amap.location" = "lng,lat", else the first place of the list).
 */
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PlaceList {
    private static List<PoiItem> places;

    private PlaceList() {
    }

    /**
     * Places matching the keyword (null or empty matches all), copied with their distance to
     * centre. city (null or empty for any) must equal the place's city name, city code or adcode,
     * or be contained in its city name. With a centre, only places within radiusMeters (when
     * above 0) are kept, nearest first; without one, the list order is kept and the distance is
     * -1.
     */
    public static List<PoiItem> find(String keyword, String city, LatLonPoint center, int radiusMeters) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : all()) {
            if (!matchesKeyword(place, keyword) || !matchesCity(place, city)) {
                continue;
            }
            PoiItem copy = copy(place);
            if (center != null) {
                copy.distance = Math.round(distance(center, place.latLonPoint));
                if (radiusMeters > 0 && copy.distance > radiusMeters) {
                    continue;
                }
            }
            found.add(copy);
        }
        if (center != null) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        return found;
    }

    /** The place nearest to the point, with its distance set. */
    public static PoiItem nearest(LatLonPoint point) {
        return find(null, null, point, 0).get(0);
    }

    /** The device location: system property "amap.location" ("lng,lat"), else the first place. */
    public static LatLonPoint deviceLocation() {
        String setting = System.getProperty("amap.location");
        if (setting == null || setting.trim().isEmpty()) {
            LatLonPoint first = all().get(0).latLonPoint;
            return new LatLonPoint(first.getLatitude(), first.getLongitude());
        }
        String[] parts = setting.split(",");
        return new LatLonPoint(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    public static float distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a))));
    }

    public static float distance(LatLonPoint a, LatLonPoint b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    /** The town (street office) of the place, e.g. "天河南街道"; PoiItem has no getter for it. */
    public static String township(PoiItem place) {
        return place.township;
    }

    /**
     * The keyword is contained in the name or street address, or it contains the name or the
     * street address (so a full address such as "广东省广州市天河区天河路208号" finds its place).
     */
    private static boolean matchesKeyword(PoiItem place, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase();
        String name = place.title.toLowerCase();
        String address = place.snippet.toLowerCase();
        return name.contains(k) || address.contains(k) || k.contains(name) || k.contains(address);
    }

    private static boolean matchesCity(PoiItem place, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim();
        return c.equals(place.cityCode) || c.equals(place.adCode) || place.cityName.contains(c);
    }

    private static PoiItem copy(PoiItem p) {
        PoiItem c = new PoiItem();
        c.poiId = p.poiId;
        c.title = p.title;
        c.snippet = p.snippet;
        c.provinceName = p.provinceName;
        c.cityName = p.cityName;
        c.cityCode = p.cityCode;
        c.adName = p.adName;
        c.adCode = p.adCode;
        c.township = p.township;
        c.latLonPoint = new LatLonPoint(p.latLonPoint.getLatitude(), p.latLonPoint.getLongitude());
        return c;
    }

    private static synchronized List<PoiItem> all() {
        if (places == null) {
            places = load();
        }
        return places;
    }

    private static List<PoiItem> load() {
        try (InputStream in = PlaceList.class.getResourceAsStream("places.json")) {
            if (in == null) {
                throw new IllegalStateException("places.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("places");
            List<PoiItem> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiItem p = new PoiItem();
                p.poiId = o.getString("poiId");
                p.title = o.getString("name");
                p.snippet = o.getString("address");
                p.provinceName = o.getString("province");
                p.cityName = o.getString("city");
                p.cityCode = o.getString("cityCode");
                p.adName = o.getString("adName");
                p.adCode = o.getString("adcode");
                p.township = o.getString("township");
                p.latLonPoint = new LatLonPoint(o.getDouble("lat"), o.getDouble("lng"));
                list.add(p);
            }
            return Collections.unmodifiableList(list);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read places.json", e);
        }
    }
}
