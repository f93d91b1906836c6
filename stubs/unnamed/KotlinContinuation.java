// Stand-in (compile-only) for kotlin.coroutines.Continuation, as the Compose internals call it.
package unnamed;

public interface KotlinContinuation {
    KotlinCoroutineContext getContext();
    void resumeWith(Object result);
}
