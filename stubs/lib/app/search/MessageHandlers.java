// Stand-in for AMap search's handler source (renamed): the main thread's handler, ResultHandler's.
package app.search;

import android.os.Handler;

public final class MessageHandlers {
    public static Handler getMainHandler() {
        return ResultHandler.getInstance();
    }
}
