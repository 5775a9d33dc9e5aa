/*
 * Checks that MainHandler.createHandler returns a handler on the given looper that marks the
 * messages it sends as asynchronous and runs them once the looper idles.
 */
package app.threading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainHandler.createHandler: an async handler on the given looper. */
@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {

    @Test
    public void createHandlerSendsAsyncMessagesOnTheLooper() {
        Handler handler = MainHandler.createHandler(Looper.getMainLooper());
        boolean[] ran = {false};
        // The message is not made asynchronous itself; only the handler can set that flag.
        Message message = Message.obtain(handler, () -> ran[0] = true);
        handler.sendMessage(message);
        // The flag is set at send time, before anything has run.
        assertTrue(message.isAsynchronous());
        // Robolectric runs queued main-looper work only when asked to, so ran[0] stays false until
        // this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
