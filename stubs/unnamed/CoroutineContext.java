// Stand-in for kotlin.coroutines.CoroutineContext: elements (Job, dispatcher) looked up by key.
package unnamed;

public interface CoroutineContext {
    Object get(Object key);

    CoroutineContext plus(CoroutineContext other);

    /** Adds this context's elements to map, later ones replacing earlier ones of the same key. */
    void putInto(java.util.Map elements);
}
