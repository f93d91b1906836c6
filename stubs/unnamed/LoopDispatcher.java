// Stand-in (compile-only) for kotlinx.coroutines.EventLoopImplBase.
package unnamed;

public abstract class LoopDispatcher extends CoroutineDispatcher {
}
