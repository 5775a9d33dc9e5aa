// Stand-in for a merged lambda of the crash SDK (renamed); its bodies are not in the files, so it
// only logs which kind ran.
package app.crash;

import app.search.DeviceUtil;

public final class CrashJob implements Runnable {
    private final Object target;
    private final int kind;

    public CrashJob(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DeviceUtil.log(1, "task %d for %s", kind, target.getClass().getSimpleName());
    }
}
