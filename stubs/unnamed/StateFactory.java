// Stand-in for Compose runtime state factories (mutableStateOf, derivedStateOf).
package unnamed;

public final class StateFactory {
    /** mutableStateOf(value). */
    public static ObservableValue newState(Object value) { return new ObservableValue(value); }
    public static LazyState derivedStateOf(Object calculation) { return null; }
}
