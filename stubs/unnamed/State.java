// Stand-in for Compose runtime's State (what collectAsState returns); ObservableValue is the one real class.
package unnamed;

public interface State {
    Object getValue();
}
