// Stand-in for kotlin.coroutines.CoroutineContext.Element under its minified name (nr) (compile-only).
package unnamed;

public interface nr extends pr {
    Object getKey();
}
