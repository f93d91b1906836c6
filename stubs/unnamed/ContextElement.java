// Stand-in for kotlin.coroutines.CoroutineContext.Element: a context of one element under its key.
package unnamed;

public interface ContextElement extends CoroutineContext {
    Object getKey();

    default Object get(Object key) {
        return getKey() == key ? this : null;
    }

    default CoroutineContext plus(CoroutineContext other) {
        return CombinedContext.of(this, other);
    }

    default void putInto(java.util.Map elements) {
        elements.put(getKey(), this);
    }
}
