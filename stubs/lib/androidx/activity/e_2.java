// Stand-in for a merged lambda of the crash SDK (renamed; not AndroidX); its bodies are not in the
// files, so it only logs which kind ran.
package androidx.activity;

import app.search.DeviceUtil;

public final class e_2 implements Runnable {
    private final Object target;
    private final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DeviceUtil.log(1, "task %d for %s", kind, target.getClass().getSimpleName());
    }
}
