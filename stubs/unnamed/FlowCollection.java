// Stand-in for the collect loop of kotlinx StateFlow/SharedFlow: emits into a collector on the collecting coroutine until its Job is cancelled.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

/**
 * Each collector buffers SharedFlow values in its own queue, capped by the capacity passed to
 * offer. kotlinx's SharedFlow instead keeps one buffer that all its subscribers read from.
 */
public final class FlowCollection implements Continuation, Runnable {
    public static final Object NONE = new Object();

    public final Object source;
    public final FlowCollector collector;
    public final Continuation outer;
    public final ArrayDeque queue = new ArrayDeque();
    public Object last = NONE;
    public boolean waiting;
    public boolean finished;
    public Disposable cancelRegistration;

    public FlowCollection(Object source, FlowCollector collector, Continuation outer) {
        this.source = source;
        this.collector = collector;
        this.outer = outer;
    }

    public CoroutineContext getContext() {
        return this.outer.getContext();
    }

    public void start() {
        if (this.source instanceof StateHolder) {
            ((StateHolder) this.source).collections.add(this);
        } else {
            ((MessageChannel) this.source).collections.add(this);
        }
        Job job = (Job) this.outer.getContext().get(Job.KEY);
        if (job != null) {
            this.cancelRegistration = job.invokeOnCancel(new Runnable() {
                public void run() {
                    FlowCollection.this.fail(new CancellationException("Job was cancelled"));
                }
            });
        }
        run();
    }

    /** The next value to emit, or NONE: a StateFlow gives its value when it differs from the last one emitted. */
    private Object next() {
        if (this.source instanceof StateHolder) {
            Object current = ((StateHolder) this.source).getValue();
            if (this.last != NONE && CoroutineUtils.areEqual(current, this.last)) {
                return NONE;
            }
            this.last = current;
            return current;
        }
        return this.queue.isEmpty() ? NONE : this.queue.poll();
    }

    public void run() {
        while (true) {
            Object value;
            synchronized (this) {
                if (this.finished) {
                    return;
                }
                value = next();
                if (value == NONE) {
                    this.waiting = true;
                    return;
                }
            }
            Object result;
            try {
                result = this.collector.emit(value, this);
            } catch (Throwable t) {
                fail(t);
                return;
            }
            if (result == Intrinsics.COROUTINE_SUSPENDED) {
                return;
            }
        }
    }

    /** SharedFlow buffer: false when capacity values already wait. */
    public boolean offer(Object value, int capacity) {
        synchronized (this) {
            if (this.finished || this.queue.size() >= capacity) {
                return false;
            }
            this.queue.add(value);
        }
        wake();
        return true;
    }

    public void wake() {
        synchronized (this) {
            if (!this.waiting || this.finished) {
                return;
            }
            this.waiting = false;
        }
        Coroutines.dispatch(this.outer.getContext(), this);
    }

    /** The collector's emit resumed after suspending. */
    public void resumeWith(Object result) {
        if (result instanceof Failure) {
            fail(((Failure) result).exception);
            return;
        }
        run();
    }

    public void fail(Throwable cause) {
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        if (this.source instanceof StateHolder) {
            ((StateHolder) this.source).collections.remove(this);
        } else {
            ((MessageChannel) this.source).collections.remove(this);
        }
        if (this.cancelRegistration != null) {
            this.cancelRegistration.dispose();
        }
        Coroutines.resume(this.outer, new Failure(cause));
    }
}
