// Stand-in for the crash SDK's statistics sender (renamed): posts to the setting "crash.server" (a JVM
// system property, no default server); http is the HTTP call the stand-ins share.
package app.crash;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RequestHelper {
    /** The int picks a role in the renamed build and is not used. */
    public RequestHelper(int kind) {
    }

    public static Pair<Integer, String> sendRequest(HashMap<String, String> header, String body) throws IOException {
        Pair<Integer, byte[]> reply = http(System.getProperty("crash.server", ""), header, body.getBytes(StandardCharsets.UTF_8));
        return new Pair<>(reply.first, new String(reply.second, StandardCharsets.UTF_8));
    }

    /** A POST of body, or a GET when it is null; returns the code and the reply's bytes. */
    public static Pair<Integer, byte[]> http(String url, Map<String, String> header, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        if (header != null) {
            header.forEach(connection::setRequestProperty);
        }
        try {
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream reply = in) {
                    reply.transferTo(data);
                }
            }
            return new Pair<>(code, data.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
