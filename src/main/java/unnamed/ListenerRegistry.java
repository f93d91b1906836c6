package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** A set of listeners with a cached value. */
public final class ListenerRegistry {

    public CopyOnWriteArraySet listeners;

    /**
     * The field is volatile, so a value cached by one thread is seen by readers on other threads
     * without locking.
     */
    public volatile ActivityBase cachedValue;

    /** ContextAwareHelper.dispatchOnContextAvailable: caches the context, then tells each listener. */
    public final void dispatchOnContextAvailable(ActivityBase context) {
        this.cachedValue = context;
        for (Object listener : this.listeners) {
            ((ContextHook) listener).onAvailable(context);
        }
    }
}
