// Stand-in for kotlinx.coroutines' builders and dispatch: launch, resuming on the context's dispatcher, delay.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Coroutines {
    /** Tasks resumed in place while another in-place resume runs on this thread (kotlinx's unconfined event loop). */
    public static final ThreadLocal<ArrayDeque> LOOP = new ThreadLocal<>();

    /** launch(scope, context, block) with the $default mask: bit 0 means no extra context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext parent = scope.getCoroutineContext();
        if ((mask & 1) == 0 && context != null) {
            parent = parent.plus(context);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(parent);
        coroutine.start((Combiner) block);
        return coroutine;
    }

    /** Runs task on the context's dispatcher, or at once when none is needed. */
    public static void dispatch(CoroutineContext context, Runnable task) {
        CoroutineDispatcher dispatcher = context == null ? null : (CoroutineDispatcher) context.get(CoroutineDispatcher.KEY);
        if (dispatcher != null && dispatcher.isDispatchNeeded()) {
            dispatcher.dispatch(task);
            return;
        }
        ArrayDeque queue = LOOP.get();
        if (queue != null) {
            queue.add(task);
            return;
        }
        queue = new ArrayDeque();
        LOOP.set(queue);
        try {
            task.run();
            Runnable next;
            while ((next = (Runnable) queue.poll()) != null) {
                next.run();
            }
        } finally {
            LOOP.remove();
        }
    }

    public static void resume(final Continuation continuation, final Object result) {
        dispatch(continuation.getContext(), new Runnable() {
            public void run() {
                continuation.resumeWith(result);
            }
        });
    }

    /** kotlinx.coroutines.delay: resumes continuation with Unit after millis, or with a CancellationException when its Job is cancelled first. */
    public static Object delay(long millis, final Continuation continuation) {
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        CoroutineContext context = continuation.getContext();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(CoroutineDispatcher.KEY);
        if (dispatcher == null) {
            dispatcher = DispatcherDefaults.defaultDispatcher;
        }
        final AtomicBoolean done = new AtomicBoolean();
        final Job job = (Job) context.get(Job.KEY);
        final Disposable[] registration = new Disposable[1];
        final Disposable timer = dispatcher.schedule(millis, new Runnable() {
            public void run() {
                if (done.compareAndSet(false, true)) {
                    if (registration[0] != null) {
                        registration[0].dispose();
                    }
                    resume(continuation, Unit.INSTANCE);
                }
            }
        });
        if (job != null) {
            registration[0] = job.invokeOnCancel(new Runnable() {
                public void run() {
                    if (done.compareAndSet(false, true)) {
                        timer.dispose();
                        resume(continuation, new Failure(new CancellationException("Job was cancelled")));
                    }
                }
            });
        }
        return Intrinsics.COROUTINE_SUSPENDED;
    }
}
