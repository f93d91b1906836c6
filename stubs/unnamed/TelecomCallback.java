// Stand-in for core-telecom CallsManager's direct executor (kind 1): runs each task at once on the caller's thread.
package unnamed;

import java.util.concurrent.Executor;

public final class TelecomCallback implements Executor {
    public final byte kind;

    public TelecomCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
