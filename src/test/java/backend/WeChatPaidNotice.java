package backend;

import android.net.Uri;

/**
 * Test code alone: plays WeChat's "paid" notice to the backend stand-in for the payment behind a
 * WeChat H5 pay URL, so that the server applies it as its own logic does (Api.confirm).
 */
public final class WeChatPaidNotice {
    private WeChatPaidNotice() {
    }

    public static void send(BackendServer server, String payUrl) {
        synchronized (server.api) {
            String error = server.api.confirm(server.api.payment(Uri.parse(payUrl).getQueryParameter("payNo")), System.currentTimeMillis());
            if (error != null) throw new AssertionError(error);
        }
    }
}
