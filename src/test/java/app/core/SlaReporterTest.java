/*
 * Runs SlaReporter against a local HTTP server that records each request body and answers with a
 * status the test can change, then reads t_sla to see which saved rows remain.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;

import app.crash.CrashReportCore;
import app.crash.CrashDatabase;
import app.crash.Task;
import app.crash.UploadRecord;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** SLA statistics: saved to t_sla, sent as one batch, and deleted only when the batch gets 200. */
@RunWith(RobolectricTestRunner.class)
public class SlaReporterTest {

    @Test
    public void savedEventsStayInTslaUntilTheirBatchIsAnswered200() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CrashReportCore(app, Task.getDefault());
        List<String> batches = new ArrayList<>();
        // A one-element array, so the handler lambda sees the status change from 500 to 200.
        int[] answer = {500};
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            batches.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // -1 sends the status with no response body.
            exchange.sendResponseHeaders(answer[0], -1);
            exchange.close();
        });
        server.start();
        // The "crash.server" property points the reporter's uploads at this server; the finally
        // block clears it and stops the server.
        System.setProperty("crash.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            save(new UploadRecord("41", "crash_upload", null, false, 120, "realtime", "timeout"));
            // Record 41 is sent even though the server answers this request with 500.
            assertTrue(batches.get(0), batches.get(0).contains("event_code=crash_upload&event_result=0"));
            answer[0] = 200;
            save(new UploadRecord("42", "crash_upload", null, true, 80, "cache", null));
            assertEquals(2, batches.size());
            // After the second batch is answered with 200, the only row left in t_sla is
            // 41-crash_upload.
            assertEquals("41-crash_upload", DatabaseUtils.stringForQuery(CrashDatabase.getInstance().getReadableDatabase(),
                    "SELECT group_concat(_id) FROM t_sla", null));
        } finally {
            System.clearProperty("crash.server");
            server.stop(0);
        }
    }

    /** Off the main thread, saveEvents uploads at once. */
    private static void save(UploadRecord event) throws InterruptedException {
        Thread worker = new Thread(() -> new SlaReporter(9).saveEvents(Collections.singletonList(event)));
        worker.start();
        // join waits for the upload to finish, so the request is already recorded when the caller
        // asserts.
        worker.join();
    }
}
