// Stand-in for AMap's status-and-message pair (renamed), with the search executor.
package app.search;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResultPair {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static ExecutorService executor() {
        return executor;
    }
}
