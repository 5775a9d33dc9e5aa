// Stand-in for the crash SDK's native handler, built on the files' renamed types; native capture
// is not rebuilt, b keeps the settings it gets.
package com.tencent.bugly.crashreport.crash.jni;

import android.content.Context;

import app.crash.CrashConfig;
import app.crash.Task;
import app.crash.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

public final class NativeCrashHandler {
    public static NativeCrashHandler j;
    public final Map<Integer, String> settings = new HashMap<>();

    public NativeCrashHandler(Context context, CrashConfig config, UserInfoManager users, Task task) {
    }

    public static NativeCrashHandler g() {
        return j;
    }

    public synchronized void b(int key, String value) {
        settings.put(key, value);
    }
}
