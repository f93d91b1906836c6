// Stand-in for Compose runtime's LaunchedEffectImpl: runs a suspend block (a Combiner taking the CoroutineScope and the continuation) in a coroutine on the main looper; leaving the composition (or a key change) cancels it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class EffectJob implements Composer.Forgettable {
    public Object block;
    private Job job;
    private boolean gone;

    public EffectJob(Object block) {
        this.block = block;
    }

    public void start() {
        if (this.gone || this.job != null || this.block == null) {
            return;
        }
        CoroutineScope scope = CoroutineScopes.create(DispatcherHolder.main.immediate);
        this.job = Coroutines.launch(scope, null, this.block, 1);
    }

    @Override
    public void forget() {
        this.gone = true;
        if (this.job != null) {
            this.job.cancel(new CancellationException("The effect left the composition"));
            this.job = null;
        }
    }
}
