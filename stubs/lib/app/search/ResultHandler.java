// Stand-in for AMap search's result handler (renamed): the main thread's handler.
package app.search;

import android.os.Handler;
import android.os.Looper;

public final class ResultHandler extends Handler {
    private static final ResultHandler instance = new ResultHandler();

    private ResultHandler() {
        super(Looper.getMainLooper());
    }

    public static ResultHandler getInstance() {
        return instance;
    }
}
