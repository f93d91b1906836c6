// Stand-in for kotlin.coroutines.ContinuationInterceptor under its minified name (sr) (compile-only).
package unnamed;

public interface sr extends nr {
}
