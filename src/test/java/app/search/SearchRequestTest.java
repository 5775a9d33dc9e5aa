/*
 * Runs the weather and walking-route requests against a JDK HttpServer on a free local port.
 * serve() starts the server, records each request's URI and points the "amap.server" property at
 * it, and stopServer() clears the property and stops the server after every test. Each test checks
 * the parsed result object and the path and query that the request sent. Without the property, a
 * request fails with AMapException.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResultV2;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The AMap web-service requests, against a local server that the setting "amap.server" names. */
@RunWith(RobolectricTestRunner.class)
public class SearchRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * The path and query of the latest request, written on the server's thread and read after
     * getQueryResult returns.
     */
    private String lastRequest;

    private void serve(String reply) throws IOException {
        // Port 0 lets the system pick a free port; the real one is read back for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastRequest = exchange.getRequestURI().toString();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, as the replies hold
            // Chinese text.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("amap.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // The property is cleared before the next test, so the no-server test sees none set;
        // stop(0) stops at once.
        System.clearProperty("amap.server");
        if (server != null) {
            // The server is null when a test never called serve.
            server.stop(0);
        }
    }

    @Test
    public void weatherRequestParsesTheLiveWeatherOfTheReply() throws Exception {
        serve("{\"status\":\"1\",\"lives\":[{\"city\":\"广州市\",\"weather\":\"晴\",\"temperature\":\"28\"}]}");
        WeatherSearchQuery query = new WeatherSearchQuery("广州", WeatherSearchQuery.WEATHER_TYPE_LIVE);
        // A live query returns a LocalWeatherLive, hence the cast.
        LocalWeatherLive live = (LocalWeatherLive) new WeatherParseRequest(context, query, 1).getQueryResult();
        assertEquals("广州市", live.getCity());
        assertEquals("28", live.getTemperature());
        // The city is sent percent-encoded as UTF-8, and a live query asks for extensions=base;
        // lastRequest is shown on failure.
        assertTrue(lastRequest, lastRequest.startsWith("/weather/weatherInfo?output=json&city=%E5%B9%BF%E5%B7%9E&extensions=base"));
    }

    @Test
    public void forecastTypeOfTheQueryAsksForAndParsesTheForecast() throws Exception {
        serve("{\"status\":\"1\",\"forecasts\":[{\"city\":\"广州市\",\"casts\":[{\"date\":\"2026-12-18\",\"dayweather\":\"多云\"}]}]}");
        WeatherSearchQuery query = new WeatherSearchQuery("广州", WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        // The third argument here is the forecast type constant rather than a plain 1.
        WeatherParseRequest request = new WeatherParseRequest(context, query, WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        assertTrue(request.getQueryResult() instanceof LocalWeatherForecast);
        // The parsed result is also kept in the request's result field.
        assertTrue(request.result instanceof LocalWeatherForecast);
        // A forecast query asks for extensions=all instead of base.
        assertTrue(lastRequest, lastRequest.contains("&extensions=all"));
    }

    @Test
    public void walkRouteRequestParsesPathsStepsAndTheirLine() throws Exception {
        serve("{\"route\":{\"paths\":[{\"distance\":\"850\",\"cost\":{\"duration\":\"640\"},\"steps\":[{\"step_distance\":\"300\","
                + "\"polyline\":\"113.3,23.1;113.3,23.11\"},{\"step_distance\":\"550\",\"polyline\":\"113.31,23.12\"}]}]}}");
        RouteSearchV2.FromAndTo ends = new RouteSearchV2.FromAndTo(new LatLonPoint(23.1, 113.3), new LatLonPoint(23.12, 113.31));
        WalkRouteRequest request = new WalkRouteRequest(context, new RouteSearchV2.WalkRouteQuery(ends));
        WalkPath path = ((WalkRouteResultV2) request.getQueryResult()).getPaths().get(0);
        assertEquals(850f, path.getDistance(), 0f);
        // The duration is taken from the nested cost object.
        assertEquals(640, path.getDuration());
        assertEquals(2, path.getSteps().size());
        // The path's line holds every step's points in turn: 2 + 1 = 3.
        assertEquals(3, path.getPolyline().size());
        // Points are sent as longitude,latitude with six decimals: LatLonPoint(23.1, 113.3)
        // becomes 113.300000,23.100000.
        assertTrue(lastRequest, lastRequest.contains("origin=113.300000,23.100000&destination=113.310000,23.120000"));
    }

    @Test
    public void withoutAServerSettingTheRequestFailsWithAMapException() {
        WeatherSearchQuery query = new WeatherSearchQuery("广州", WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        // No server property is set here, so getQueryResult throws instead of returning a result.
        assertThrows(AMapException.class, () -> new WeatherParseRequest(context, query, 0).getQueryResult());
    }
}
