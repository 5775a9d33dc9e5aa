// Stand-in for the crash SDK's background poster (renamed): the crash SDK's one worker thread (Task's).
package app.crash;

public final class ConfigProvider {
    private static final ConfigProvider instance = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return instance;
    }

    public void post(Runnable task) {
        Task.getDefault().execute(task);
    }
}
