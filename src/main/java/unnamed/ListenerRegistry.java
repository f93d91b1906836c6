package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Množina posluchačů s mezipamětí hodnoty */
public final class ListenerRegistry {

    public CopyOnWriteArraySet listeners;

    /**
     * The field is volatile, so a value cached by one thread is seen by readers on other threads
     * without locking.
     */
    public volatile CachedValue cachedValue;


}
