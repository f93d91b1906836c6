// Stand-in for kotlinx.coroutines.Dispatchers.Default: a pool of daemon threads.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SharedDispatcher extends CoroutineDispatcher {
    /**
     * A fixed two threads, while Dispatchers.Default sizes its pool by CPU count, at least two.
     */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, new java.util.concurrent.ThreadFactory() {
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "DefaultDispatcher-worker");
            thread.setDaemon(true);
            return thread;
        }
    });

    public boolean isDispatchNeeded() {
        return true;
    }

    public void dispatch(Runnable task) {
        this.executor.execute(task);
    }

    public Disposable schedule(long delayMillis, Runnable task) {
        final ScheduledFuture future = this.executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        return new Disposable() {
            public void dispose() {
                future.cancel(false);
            }
        };
    }
}
