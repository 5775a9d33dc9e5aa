// Stand-in for the main-thread dispatcher (renamed): it keeps its handler.
package app.threading;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
