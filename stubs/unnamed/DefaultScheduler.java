// Stand-in for kotlinx.coroutines.DefaultDelay: invokeOnTimeout runs the action after the delay on the default dispatcher.
package unnamed;

public final class DefaultScheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    public Disposable scheduleDelayed(long delayMillis, Runnable action, TaskContext context) {
        return DispatcherDefaults.defaultDispatcher.schedule(delayMillis, action);
    }
}
