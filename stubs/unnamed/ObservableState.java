// Stand-in for Compose runtime's MutableState under another name (ColorScheme); ObservableValue is the one real class.
package unnamed;

public interface ObservableState {
    Object getValue();

    void setValue(Object value);
}
