// Stand-in for ComponentActivity's own lifecycle observers: 0 at ON_STOP (pending input events, nothing here), 1 at ON_DESTROY clears the cached context.
package unnamed;

public final class LifecycleHook implements LifecycleEventObserver {
    public final byte kind;
    public ActivityBase activity;

    public LifecycleHook(byte kind) {
        this.kind = kind;
    }

    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (this.kind == 1 && event == LifecycleEvent.ON_DESTROY) {
            this.activity.contextListeners.cachedValue = null;
        }
    }
}
