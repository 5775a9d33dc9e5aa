// Stand-in for the crash SDK's context helper (renamed): keeps the application context.
package app.crash;

import android.content.Context;

public final class ContextHelper {
    static Context context;

    public static Context resolve(Context given) {
        Context app = given.getApplicationContext();
        context = app != null ? app : given;
        return context;
    }
}
