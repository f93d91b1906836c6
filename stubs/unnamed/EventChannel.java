// Stand-in for kotlinx.coroutines.channels.Channel (unlimited buffer): queued elements and a closed flag; poll takes the next one.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventChannel implements EventSink {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    public volatile boolean closed;
    public volatile Throwable closeCause;

    /** Set by consumeEach: takes each element at once instead of the queue. */
    public volatile Function1 receiver;

    public final Object trySend(Object element) {
        if (this.closed) {
            return Boolean.FALSE;
        }
        Function1 receiver = this.receiver;
        if (receiver != null) {
            receiver.invoke(element);
        } else {
            this.queue.add(element);
        }
        return Boolean.TRUE;
    }

    /** consumeEach / for (e in channel): the queued elements, then each one sent later. */
    public final void consumeEach(Function1 receiver) {
        Object element;
        while ((element = this.queue.poll()) != null) {
            receiver.invoke(element);
        }
        this.receiver = receiver;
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
