// Stand-in for androidx.compose.runtime.saveable.SaverScope (compile-only), and the name MireVelApp gives kotlinx.coroutines.CoroutineScope.
package unnamed;

public interface Scope extends CoroutineScope {
}
