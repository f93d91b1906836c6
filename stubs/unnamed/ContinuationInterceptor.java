// Stand-in for kotlin.coroutines.ContinuationInterceptor (compile-only).
package unnamed;

public interface ContinuationInterceptor extends CoroutineContextElement {
}
