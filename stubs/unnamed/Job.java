// Stand-in for kotlinx.coroutines.Job (JobImpl): cancellable, with children and cancel handlers; a failing child does not cancel it.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class Job implements ContextElement {
    public static final Object KEY = Job.class;

    public final Job parent;
    public final ArrayList children = new ArrayList();
    public final ArrayList cancelHandlers = new ArrayList();
    public boolean cancelled;
    public boolean completed;

    public Job(Job parent) {
        this.parent = parent;
        if (parent != null) {
            parent.attachChild(this);
        }
    }

    public final Object getKey() {
        return KEY;
    }

    public final synchronized boolean isActive() {
        return !this.cancelled && !this.completed;
    }

    public final void attachChild(Job child) {
        boolean cancelNow;
        synchronized (this) {
            // Only a cancelled parent cancels the new child here, while kotlinx.coroutines also
            // cancels a child attached to an already completed Job.
            cancelNow = this.cancelled;
            if (!cancelNow) {
                this.children.add(child);
            }
        }
        if (cancelNow) {
            child.cancel(null);
        }
    }

    public final synchronized void detachChild(Job child) {
        this.children.remove(child);
    }

    /** Runs handler when this job is cancelled (at once if it already is); dispose() unregisters it. */
    public final Disposable invokeOnCancel(final Runnable handler) {
        boolean runNow;
        synchronized (this) {
            runNow = this.cancelled;
            if (!runNow) {
                this.cancelHandlers.add(handler);
            }
        }
        if (runNow) {
            handler.run();
        }
        return new Disposable() {
            public void dispose() {
                synchronized (Job.this) {
                    Job.this.cancelHandlers.remove(handler);
                }
            }
        };
    }

    public final void cancel(CancellationException cause) {
        Object[] handlers;
        Object[] kids;
        synchronized (this) {
            if (this.cancelled || this.completed) {
                return;
            }
            this.cancelled = true;
            handlers = this.cancelHandlers.toArray();
            kids = this.children.toArray();
            this.cancelHandlers.clear();
        }
        for (Object kid : kids) {
            ((Job) kid).cancel(cause);
        }
        for (Object handler : handlers) {
            ((Runnable) handler).run();
        }
    }

    /** Marks the job done and leaves the parent. */
    public final void complete() {
        synchronized (this) {
            // This completes at once and leaves children attached and active, while
            // kotlinx.coroutines' complete() keeps the job completing until its children finish.
            this.completed = true;
            this.cancelHandlers.clear();
        }
        if (this.parent != null) {
            this.parent.detachChild(this);
        }
    }
}
