package unnamed;

/**
 * A version number that moves when the system settings may have changed (the activity resumed), so
 * the settings list asks the system again (battery optimisation, full-screen intents).
 */
public final class RefreshState {
    public final ObservableValue counter = new ObservableValue(0);

    public final int version() {
        return (Integer) this.counter.getValue();
    }

    public final void refresh() {
        this.counter.setValue(version() + 1);
    }
}
