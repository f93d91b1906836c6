// Stand-in for kotlin.coroutines.CoroutineContext.Element (compile-only).
package unnamed;

public interface CoroutineContextElement extends KotlinCoroutineContext {
    Object getKey();
}
