// Stand-in for Compose runtime's MutableState under another name (the UI files' Flow); ObservableValue is the one real class.
package unnamed;

public interface Flow extends EngineStateHolder {
    void setValue(Object value);
}
