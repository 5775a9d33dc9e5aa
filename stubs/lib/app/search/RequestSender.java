// Stand-in for the config SDK's sender (renamed): posts to the setting "config.server" (a JVM system
// property, no default server).
package app.search;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.crash.RequestHelper;

public final class RequestSender {
    public static Reply send(ConfigRequest request) throws IOException {
        String url = System.getProperty("config.server", "") + "/config";
        Reply reply = new Reply();
        reply.data = RequestHelper.http(url, null, ("type=" + request.type).getBytes(StandardCharsets.UTF_8)).second;
        return reply;
    }

    public static final class Reply {
        public byte[] data;
    }
}
