// Stand-in for Compose runtime's MutableState under another name (DispatchTask, ValueSetter); ObservableValue is the one real class.
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
