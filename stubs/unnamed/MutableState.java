// Stand-in for Compose runtime's MutableState; ObservableValue is the one real class.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
