// Stand-in for androidx.savedstate.SavedStateRegistryImpl: the providers by key; attach runs onAttach while INITIALIZED. Saved state is not kept.
package unnamed;

import java.util.LinkedHashMap;

public final class StateRegistryCore {
    public ActivityBase owner;
    public AttachHook onAttach;
    public LockToken lock;
    public LinkedHashMap providers;
    public boolean restoreAllowed;
    public boolean attached;

    public void attach() {
        if (this.owner.getLifecycle().state != LifecycleStage.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.onAttach.invoke();
        this.attached = true;
    }
}
