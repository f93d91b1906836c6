/*
 * Scheduling contract: implementers supply schedule, and scheduleDelayed by default hands the
 * delay, action and context to DefaultScheduler.INSTANCE and returns its Disposable.
 */
package unnamed;

public interface TaskScheduler {
    void schedule(long durationMillis, ResumeHandle action);

    default Disposable scheduleDelayed(long delayMillis, Runnable action, TaskContext context) {
        DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
        return scheduler.scheduleDelayed(delayMillis, action, context);
    }
}
