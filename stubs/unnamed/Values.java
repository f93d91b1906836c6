// Stand-in for kotlinx.coroutines.flow.MutableStateFlow(value); Compose helpers under this name are added by their owners.
package unnamed;

public final class Values {
    public static StateHolder of(Object value) {
        return new StateHolder(value);
    }

    /** DispatchCallback kind 7 (compile-only). */
    public static Object namespaceOf(Object value) {
        return value;
    }
}
