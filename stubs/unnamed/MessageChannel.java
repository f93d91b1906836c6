// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity) (and a Channel's trySend): values sent reach the coroutines collecting at that time.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageChannel implements MessageSink {
    public final int capacity;
    public final CopyOnWriteArrayList collections = new CopyOnWriteArrayList();

    public MessageChannel(int capacity) {
        this.capacity = capacity;
    }

    /** tryEmit: a collector whose buffer is full misses the value. */
    public Object trySend(Object value) {
        boolean delivered = true;
        for (Object collection : this.collections) {
            delivered &= ((FlowCollection) collection).offer(value, this.capacity);
        }
        return Boolean.valueOf(delivered);
    }

    public void send(Object value) {
        trySend(value);
    }

    public Object collect(FlowCollector collector, Continuation continuation) {
        new FlowCollection(this, collector, continuation).start();
        return Intrinsics.COROUTINE_SUSPENDED;
    }
}
