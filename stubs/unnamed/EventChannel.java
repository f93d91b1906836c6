// Stand-in for kotlinx.coroutines.channels.Channel (unlimited buffer): queued elements and a closed flag; poll takes the next one.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventChannel implements EventSink {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    public volatile boolean closed;
    public volatile Throwable closeCause;

    public final Object trySend(Object element) {
        if (this.closed) {
            return Boolean.FALSE;
        }
        this.queue.add(element);
        return Boolean.TRUE;
    }

    public final boolean close(Throwable cause) {
        if (this.closed) {
            return false;
        }
        this.closeCause = cause;
        this.closed = true;
        return true;
    }

    /** The next element, or null when none is queued. */
    public final Object poll() {
        return this.queue.poll();
    }
}
