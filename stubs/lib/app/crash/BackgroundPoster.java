// Stand-in for the crash SDK's background poster (renamed): the crash SDK's one worker thread (Task's).
package app.crash;

public final class BackgroundPoster {
    private static final BackgroundPoster instance = new BackgroundPoster();

    public static BackgroundPoster getInstance() {
        return instance;
    }

    public void post(Runnable task) {
        Task.getDefault().execute(task);
    }
}
