// Stand-in for the config SDK's state (renamed): its context and running flags.
package app.search;

import android.content.Context;

public final class AppState {
    public static boolean initRunning;
    public static boolean otherRunning;
    public final Context context;

    public AppState(Context context) {
        this.context = context;
    }
}
