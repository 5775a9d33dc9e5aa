// Stand-in for the crash SDK's collector (renamed); crash collection is not rebuilt.
package app.crash;

import android.content.Context;

public final class CrashCollector {
    public CrashCollector(Context context, CrashConfig config, DeviceInfo deviceInfo, UserInfoManager users) {
    }
}
