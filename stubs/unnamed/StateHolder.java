// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow): a value whose collectors see each new distinct value.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StateHolder implements StateSource, StateStream, ValueState, StateCell {
    /** The expected value of compareAndSet(null, ...): the value must be null. */
    public static final Object NULL = new Object();

    /**
     * Writing this field directly skips the equality check and wakes no collector, unlike
     * MutableStateFlow, whose value changes only through its setters.
     */
    public Object value;
    public final CopyOnWriteArrayList collections = new CopyOnWriteArrayList();

    public StateHolder(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        updateState(null, value);
    }

    public boolean compareAndSet(Object expected, Object value) {
        return updateState(expected == null ? NULL : expected, value);
    }

    public boolean updateState(Object expected, Object value) {
        synchronized (this) {
            Object old = this.value;
            if (expected != null && !CoroutineUtils.areEqual(old, expected == NULL ? null : expected)) {
                return false;
            }
            if (CoroutineUtils.areEqual(old, value)) {
                return true;
            }
            this.value = value;
        }
        for (Object collection : this.collections) {
            ((FlowCollection) collection).wake();
        }
        return true;
    }

    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollection collection = new FlowCollection(this, collector, continuation);
        collection.start();
        return Intrinsics.COROUTINE_SUSPENDED;
    }
}
