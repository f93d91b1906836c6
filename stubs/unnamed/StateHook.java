// Stand-in for ComponentActivity's one-shot observers: 1 (view-model store setup) and 3 (SavedStateHandleAttacher) remove themselves at the first event; no view-model state is kept here.
package unnamed;

public final class StateHook implements LifecycleEventObserver {
    public final byte kind;
    public Object target;

    public StateHook(byte kind) {
        this.kind = kind;
    }

    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        source.getLifecycle().removeObserver(this);
    }
}
