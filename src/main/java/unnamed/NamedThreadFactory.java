/*
 * Creates threads that all take the name held in the name field and run at maximum priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Factory of named threads */
public final class NamedThreadFactory implements ThreadFactory {
    public String name;

    @Override
    public final Thread newThread(Runnable r) {
        String n = name;
        Thread t = new Thread(r, n);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
