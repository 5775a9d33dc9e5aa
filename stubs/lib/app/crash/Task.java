// Stand-in for the crash SDK's worker (renamed): one background thread.
package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Task {
    private static final Task defaultTask = new Task();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static Task getDefault() {
        return defaultTask;
    }

    public void execute(Runnable job) {
        worker.execute(job);
    }
}
