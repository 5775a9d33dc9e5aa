// Stand-in for the crash SDK's background poster (renamed): one worker thread.
package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigProvider {
    private static final ConfigProvider instance = new ConfigProvider();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static ConfigProvider getInstance() {
        return instance;
    }

    public void post(Runnable task) {
        worker.execute(task);
    }
}
