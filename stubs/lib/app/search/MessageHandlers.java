// Stand-in for AMap search's handler source (renamed): the main thread's handler.
package app.search;

import android.os.Handler;
import android.os.Looper;

public final class MessageHandlers {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return main;
    }
}
