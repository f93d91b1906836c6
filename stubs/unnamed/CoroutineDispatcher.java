// Stand-in for kotlinx.coroutines.CoroutineDispatcher: the context element that decides where a coroutine resumes.
package unnamed;

public abstract class CoroutineDispatcher implements ContextElement {
    public static final Object KEY = CoroutineDispatcher.class;

    public final Object getKey() {
        return KEY;
    }

    public abstract boolean isDispatchNeeded();

    public abstract void dispatch(Runnable task);

    /** Runs task after delayMillis on this dispatcher; dispose() takes it back. */
    public abstract Disposable schedule(long delayMillis, Runnable task);
}
