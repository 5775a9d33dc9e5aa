// Stand-in for the SDK's thread-pool factory (renamed): n named threads.
package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolFactory {
    public static ExecutorService create(int threads, BlockingQueue<Runnable> queue, String name) {
        AtomicInteger count = new AtomicInteger();
        return new ThreadPoolExecutor(threads, threads, 0, TimeUnit.MILLISECONDS, queue,
                job -> new Thread(job, name + "-" + count.incrementAndGet()));
    }
}
