// Stand-in for Compose runtime's MutableState under another name (MainActivity's dialInput, ComposeHostView.contentState); ObservableValue is the one real class.
package unnamed;

public interface StateCell {
    Object getValue();

    void setValue(Object value);

    /** MutableStateFlow.updateState for AudioRouteController's flows (StateHolder has its own): expected null sets unconditionally. */
    default boolean updateState(Object expected, Object value) {
        setValue(value);
        return true;
    }
}
