// Stand-in for kotlin.coroutines.CombinedContext (compile-only).
package unnamed;

public final class CombinedCoroutineContext implements KotlinCoroutineContext {
    public final KotlinCoroutineContext left;
    public final KotlinCoroutineContext element;

    public CombinedCoroutineContext(KotlinCoroutineContext left, KotlinCoroutineContext element) { this.left = left; this.element = element; }

    /**
     * Unlike Kotlin, minusKey removes nothing and get always gives null.
     */
    public KotlinCoroutineContext minusKey(Object key) { return this; }

    public Object get(Object key) { return null; }
}
