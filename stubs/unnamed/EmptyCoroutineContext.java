// Stand-in (compile-only) for kotlin.coroutines.EmptyCoroutineContext.
package unnamed;

public final class EmptyCoroutineContext implements KotlinCoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    public KotlinCoroutineContext minusKey(Object key) { return this; }
}
