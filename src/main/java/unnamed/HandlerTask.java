package unnamed;

import java.util.Iterator;

/**
 * Runs on the main looper (SipEngine.postToUi): hands every CallEventListener of the engine to the
 * payload, in the order they were added.
 */
public final class HandlerTask implements Runnable {
    public final byte kind;
    public SipEngine target;
    public Function1 payload;

    public HandlerTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Iterator iterator = this.target.listeners.iterator();
        while (iterator.hasNext()) {
            this.payload.invoke(iterator.next());
        }
    }
}
