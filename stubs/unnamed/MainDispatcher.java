// Stand-in for kotlinx.coroutines.android.HandlerContext (Dispatchers.Main): posts to the main looper; immediate runs at once when already on it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends CoroutineDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;
    public final MainDispatcher immediate;

    public MainDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new MainDispatcher(handler, true);
    }

    public boolean isDispatchNeeded() {
        return !this.invokeImmediately || Looper.myLooper() != this.handler.getLooper();
    }

    public void dispatch(Runnable task) {
        // Ignores a false result from post, where the real HandlerContext cancels the coroutine's
        // job when the looper rejects the task.
        this.handler.post(task);
    }

    public Disposable schedule(long delayMillis, final Runnable task) {
        this.handler.postDelayed(task, delayMillis);
        return new Disposable() {
            public void dispose() {
                MainDispatcher.this.handler.removeCallbacks(task);
            }
        };
    }
}
