// Stand-in for androidx.lifecycle.LifecycleOwner.lifecycleScope: one scope per lifecycle (SupervisorJob + Main.immediate), cancelled at DESTROYED.
package unnamed;

import java.util.WeakHashMap;

public final class LifecycleScopes {
    public static final WeakHashMap scopes = new WeakHashMap();

    public static LifecycleContextObserver scopeOf(ActivityBase owner) {
        ActivityLifecycle lifecycle = owner.getLifecycle();
        LifecycleContextObserver scope = (LifecycleContextObserver) scopes.get(lifecycle);
        if (scope != null) {
            return scope;
        }
        scope = new LifecycleContextObserver();
        scope.lifecycleRegistry = lifecycle;
        scope.context = Direction.plus(new JobHolder(null), DispatcherHolder.main.immediate);
        scopes.put(lifecycle, scope);
        // Checks the state and adds the observer on the calling thread, where androidx launches
        // this step on Main.immediate.
        if (lifecycle.state.compareTo(LifecycleStage.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            ((Job) scope.context.get(Job.KEY)).cancel(null);
        }
        return scope;
    }
}
