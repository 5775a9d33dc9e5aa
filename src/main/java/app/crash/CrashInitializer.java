/*
 * Loads the crash configuration and schedules a CrashJob on the default Task. It does so only if
 * CrashReportCore has already been created.
 */
package app.crash;

import android.content.Context;

public final class CrashInitializer {
    public static CrashInitializer instance;
    public CrashConfig strategy;

    public CrashInitializer(Context context) {
        CrashReportCore crashReportCore = CrashReportCore.getInstanceOrNull();
        if(crashReportCore == null) {
            // If the core singleton does not exist yet, nothing is scheduled and strategy stays
            // null.
            return;
        }
        DeviceInfo.getInstance();
        this.strategy = CrashConfig.getInstance(context);
        // The job gets this initializer, and strategy is assigned just before the job is
        // submitted.
        Task.getDefault().execute(new CrashJob(this, 16));
    }
}
