// Stand-in for Compose runtime's MutableIntState; ObservableValue is the one real class.
package unnamed;

public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
