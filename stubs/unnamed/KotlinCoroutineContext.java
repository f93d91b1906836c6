// Stand-in (compile-only) for kotlin.coroutines.CoroutineContext, as the Compose internals call it.
package unnamed;

public interface KotlinCoroutineContext {
    KotlinCoroutineContext minusKey(Object key);

    default Object get(Object key) { return null; }
}
