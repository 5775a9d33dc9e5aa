// Stand-in for the crash SDK's common info (renamed): app name, version and id, and the device id.
package app.crash;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.search.DeviceUtil;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

public final class CrashConfig {
    private static CrashConfig instance;
    private final Context context;
    public String appVersion;
    public String appName;
    public String appBundleId;
    public String sdkVersion;
    public String userId;
    public boolean debugMode;
    public NativeCrashHandler nativeCrashHandler;

    private CrashConfig(Context context) {
        this.context = context;
        appBundleId = context.getPackageName();
        appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(appBundleId, 0);
            appVersion = info.versionName;
        } catch (Exception e) {
            DeviceUtil.logException(3, e);
        }
    }

    public static synchronized CrashConfig getInstance(Context context) {
        if (instance == null) {
            instance = new CrashConfig(ContextHelper.resolve(context));
        }
        return instance;
    }

    public static synchronized CrashConfig getInstance() {
        return instance;
    }

    public void loadSdkVersion() {
        sdkVersion = String.valueOf(CrashReportCore.sdkVersion);
    }

    public String deviceId() {
        return DeviceUtil.getDeviceId(context);
    }
}
