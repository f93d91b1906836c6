// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (compile-only).
package unnamed;

/**
 * Unlike Kotlin's, implements no context Key.
 */
public final class ContinuationInterceptorKey {
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
