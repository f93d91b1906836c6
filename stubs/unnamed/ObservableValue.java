// Stand-in for Compose runtime's SnapshotMutableState (value with a policy): the one real state class (MutableState, StateCell, ObservableState, State, MutableValue and IntState are its names). A write that changes the value schedules one recomposition of every ComposeHostView on the main looper.
package unnamed;

import java.util.Objects;

public class ObservableValue implements MutableState, StateCell, ObservableState, MutableValue, IntState {
    private volatile Object value;
    public final Keys policy;

    public ObservableValue(Object value, Keys policy) {
        this.value = value;
        this.policy = policy;
    }

    public ObservableValue(Object value) {
        this(value, null);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (!Objects.equals(old, value)) {
            ComposeHostView.invalidateAll();
        }
    }

    public int getIntValue() {
        return ((Number) this.value).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}
