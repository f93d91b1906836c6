// Stand-in (compile-only) for kotlinx.coroutines' CoroutineScope of a Modifier.Node.
package unnamed;

public interface TaskScope extends CoroutineScope {
}
