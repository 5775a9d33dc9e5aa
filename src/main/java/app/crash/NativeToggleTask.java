/*
 * Runnable that passes 21 and either "true" or "false" to the NativeCrashHandler singleton, with
 * the string chosen by mode.
 */
package app.crash;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

public final class NativeToggleTask implements Runnable {
    public final int mode;

    public NativeToggleTask(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 sends "true"; any other mode, including negative ones, sends "false".
        switch (this.mode) {
            case 0:
                NativeCrashHandler.g().b(21, "true");
                return;
            default:
                NativeCrashHandler.g().b(21, "false");
                return;
        }
    }
}
