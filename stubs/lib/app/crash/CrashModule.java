// Stand-in for the crash SDK's module (renamed); it holds nothing.
package app.crash;

import android.content.Context;

public final class CrashModule {
    public static CrashModule instance;

    public CrashModule(Context context, CrashConfig config, Task task, UserInfoManager users) {
    }
}
