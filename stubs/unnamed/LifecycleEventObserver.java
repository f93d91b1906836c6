// Stand-in for androidx.lifecycle.LifecycleEventObserver: told of every lifecycle event.
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
