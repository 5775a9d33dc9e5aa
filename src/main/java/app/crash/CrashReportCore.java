/*
 * Process-wide crash reporting core that builds and links the crash subsystems. Construction
 * resolves the Context and creates a UserInfoManager from process and device info. It builds a
 * CrashCollector on that manager and the shared CrashConfig. It then gets or creates the native
 * crash handler and CrashModule singletons and links the handler into the config. getInstance
 * creates the core lazily with the default Task, while getInstanceOrNull only reads it, so other
 * classes can check whether reporting has started.
 */
package app.crash;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

public final class CrashReportCore {
    public static CrashReportCore instance;

    public final CrashModule crashModule;
    public final NativeCrashHandler nativeHandler;
    public final UserInfoManager userInfoManager;
    public final CrashCollector crashCollector;
    public final Context context;

    public static int sdkVersion;

    public CrashReportCore(Context context, Task task) {
        // Written on every construction of a core.
        sdkVersion = 1004;
        // The parameter is replaced by the resolved context, and only the resolved value is stored
        // and passed on.
        context = ContextHelper.resolve(context);
        this.context = context;

        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        ProcessInfo processInfo = ProcessInfo.getInstance();
        CrashDatabase.init();

        this.userInfoManager = new UserInfoManager(
                this.context, processInfo, deviceInfo
        );

        CrashConfig crashConfig = CrashConfig.getInstance(this.context);

        this.crashCollector = new CrashCollector(
                this.context, crashConfig, deviceInfo, this.userInfoManager
        );
        NativeCrashHandler handler;
        // Locking on the handler class means the static handler is created at most once, even if
        // cores are built concurrently. An existing handler keeps the config, manager and task it
        // was first built with.
        synchronized (NativeCrashHandler.class) {
            if (NativeCrashHandler.j == null) {
                NativeCrashHandler.j = new NativeCrashHandler(
                        this.context, crashConfig, this.userInfoManager, task
                );
            }
            handler = NativeCrashHandler.j;
        }
        this.nativeHandler = handler;
        // Gives the shared config a reference to the same native handler this core holds.
        crashConfig.nativeCrashHandler = this.nativeHandler;
        // CrashModule is likewise reused if it is already present, so its constructor arguments
        // matter only the first time.
        if (CrashModule.instance == null) {
            CrashModule.instance = new CrashModule(
                    this.context, crashConfig, task, this.userInfoManager
            );
        }
        this.crashModule = CrashModule.instance;
    }

    /**
     * Returns the current core without creating one; null means getInstance has not run yet.
     */
    public static synchronized CrashReportCore getInstanceOrNull() {
        return instance;
    }

    /**
     * Creates the core on the first call with the default Task. It is synchronized on the class
     * together with getInstanceOrNull, so readers see either null or a fully built core.
     */
    public static synchronized CrashReportCore getInstance(Context context) {
        if (instance == null) {
            instance = new CrashReportCore(context, Task.getDefault());
        }
        return instance;
    }
}
