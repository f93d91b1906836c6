// Stand-in for androidx.lifecycle.LifecycleRegistry: the state is set first, then observers get the events in the order they were added (downward steps newest first); late observers catch up.
package unnamed;

import java.util.ArrayList;

/**
 * The stub ignores enforceMainThread, where LifecycleRegistry checks that each call runs on the
 * main thread, and it holds owner strongly rather than weakly.
 */
public final class ActivityLifecycle {
    public final ActivityBase owner;
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    /** Entries {observer, its LifecycleStage}, in the order they were added. */
    public final ArrayList observers = new ArrayList();

    public ActivityLifecycle(ActivityBase owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventObserver observer) {
        // Adding the same observer twice gives a second entry here, while LifecycleRegistry
        // ignores the second add.
        Object[] entry = {observer, this.state == LifecycleStage.DESTROYED ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED};
        this.observers.add(entry);
        sync(entry);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        for (int i = 0; i < this.observers.size(); i++) {
            if (((Object[]) this.observers.get(i))[0] == observer) {
                this.observers.remove(i);
                return;
            }
        }
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        this.state = event.getTargetState();
        Object[] all = this.observers.toArray();
        for (int i = all.length - 1; i >= 0; i--) {
            syncDown((Object[]) all[i]);
        }
        for (Object entry : all) {
            sync((Object[]) entry);
        }
    }

    public void setCurrentState(LifecycleStage state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        Object[] all = this.observers.toArray();
        for (int i = all.length - 1; i >= 0; i--) {
            syncDown((Object[]) all[i]);
        }
        for (Object entry : all) {
            sync((Object[]) entry);
        }
    }

    private boolean present(Object[] entry) {
        return this.observers.contains(entry);
    }

    private void syncDown(Object[] entry) {
        while (present(entry) && ((LifecycleStage) entry[1]).compareTo(this.state) > 0) {
            LifecycleEvent event = LifecycleEvent.downFrom((LifecycleStage) entry[1]);
            entry[1] = event.getTargetState();
            ((LifecycleEventObserver) entry[0]).onStateChanged(this.owner, event);
        }
    }

    private void sync(Object[] entry) {
        while (present(entry) && ((LifecycleStage) entry[1]).compareTo(this.state) < 0) {
            LifecycleEvent event = LifecycleEvent.upFrom((LifecycleStage) entry[1]);
            entry[1] = event.getTargetState();
            ((LifecycleEventObserver) entry[0]).onStateChanged(this.owner, event);
        }
    }
}
