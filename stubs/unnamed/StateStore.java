// Stand-in for kotlinx.coroutines.flow.MutableStateFlow: setValue, compareAndSet, and updateState(expected, new) under its three names.
package unnamed;

public interface StateStore extends StateFlow {
    void setValue(Object value);

    boolean compareAndSet(Object expected, Object value);

    /** StateFlowImpl.updateState: expected null means set unconditionally. */
    boolean updateState(Object expected, Object value);

    default boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }

    default boolean set(Object expected, Object value) {
        return updateState(expected, value);
    }
}
