/*
 * Ties a coroutine context to an ActivityLifecycle. On any lifecycle callback it checks the
 * registry state, and once that state is DESTROYED or earlier it unregisters itself and cancels
 * the context's Job, if the context has one.
 */
package unnamed;

public final class LifecycleContextObserver implements LifecycleEventObserver, CoroutineScope {

    public ActivityLifecycle lifecycleRegistry;
    public CoroutineContext context;

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ActivityLifecycle registry = this.lifecycleRegistry;
        // compareTo against DESTROYED decides the case; the event argument is never read.
        if (registry.state.compareTo(LifecycleStage.DESTROYED) <= 0) {
            registry.removeObserver(this);
            Job job = (Job) this.context.get(Job.KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
