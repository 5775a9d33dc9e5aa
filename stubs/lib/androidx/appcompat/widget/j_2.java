// Stand-in for a merged lambda of the crash SDK (renamed; not AppCompat): kind 19 uploads
// SlaReporter's batch; the other kinds' bodies are not in the files.
package androidx.appcompat.widget;

import java.util.List;

import app.core.SlaReporter;

public final class j_2 implements Runnable {
    private final int kind;
    private final Object records;

    public j_2(int kind, Object owner, Object records) {
        this.kind = kind;
        this.records = records;
    }

    @Override
    public void run() {
        if (kind == 19) {
            SlaReporter.uploadBatch((List) records);
        }
    }
}
