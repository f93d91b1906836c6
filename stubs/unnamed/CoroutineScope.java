// Stand-in for kotlinx.coroutines.CoroutineScope: a holder of the context new coroutines inherit.
package unnamed;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
