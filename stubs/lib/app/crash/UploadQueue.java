// Stand-in for the crash SDK's statistics queue (renamed): hands the records to SlaReporter.
package app.crash;

import app.core.SlaReporter;

import java.util.ArrayList;

public final class UploadQueue {
    public static final UploadQueue instance = new UploadQueue();
    private final SlaReporter reporter = new SlaReporter(9);

    public void addRecords(ArrayList<UploadRecord> records) {
        reporter.saveEvents(records);
    }
}
