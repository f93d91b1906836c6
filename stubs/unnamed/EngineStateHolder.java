// Stand-in for Compose runtime's State (what collectAsState returns) under another name; ObservableValue is the one real class.
package unnamed;

public interface EngineStateHolder {
    Object getValue();
}
