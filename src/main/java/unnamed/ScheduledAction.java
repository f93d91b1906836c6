/*
 * Delayed task built with its due time; when run, it resumes the stored continuation on the stored
 * dispatcher, and toString appends the continuation to the base description.
 */
package unnamed;

public final class ScheduledAction extends DelayedTask {
    public final LoopDispatcher dispatcher;
    public final ResumableContinuation continuation;

    public ScheduledAction(LoopDispatcher dispatcher, long time, ResumableContinuation continuation) {
        super(time);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        continuation.resumeOn(dispatcher);
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(continuation).toString();
    }
}
