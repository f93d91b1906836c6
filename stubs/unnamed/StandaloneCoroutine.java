// Stand-in for kotlinx.coroutines.StandaloneCoroutine: the Job of one launched block, its receiver scope and its completion.
package unnamed;

import java.util.concurrent.CancellationException;

public final class StandaloneCoroutine extends Job implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public StandaloneCoroutine(CoroutineContext parentContext) {
        super((Job) parentContext.get(Job.KEY));
        this.context = parentContext.plus(this);
    }

    public CoroutineContext getContext() {
        return this.context;
    }

    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /** Runs block(this, this) on the context's dispatcher. */
    public void start(final Combiner block) {
        Coroutines.dispatch(this.context, new Runnable() {
            public void run() {
                if (!StandaloneCoroutine.this.isActive()) {
                    StandaloneCoroutine.this.complete();
                    return;
                }
                Object outcome;
                try {
                    outcome = block.invoke(StandaloneCoroutine.this, StandaloneCoroutine.this);
                    if (outcome == Intrinsics.COROUTINE_SUSPENDED) {
                        return;
                    }
                } catch (Throwable t) {
                    outcome = new Failure(t);
                }
                StandaloneCoroutine.this.resumeWith(outcome);
            }
        });
    }

    public void resumeWith(Object result) {
        complete();
        if (result instanceof Failure) {
            Throwable t = ((Failure) result).exception;
            // Kotlin first gives a failure to the parent Job or the context's
            // CoroutineExceptionHandler; this stub passes any non-cancellation failure straight to
            // the current thread's uncaught handler.
            if (!(t instanceof CancellationException)) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
            }
        }
    }
}
