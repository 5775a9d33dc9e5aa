// Stand-in for a merged lambda of the crash SDK (renamed): kind 19 uploads SlaReporter's batch; the
// other kinds' bodies are not in the files.
package app.core;

import java.util.List;

public final class UploadBatchTask implements Runnable {
    private final int kind;
    private final Object records;

    public UploadBatchTask(int kind, Object owner, Object records) {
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
