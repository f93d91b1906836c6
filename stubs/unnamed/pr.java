// Stand-in (compile-only) for kotlin.coroutines.CoroutineContext under its minified name: u is minusKey.
package unnamed;

public interface pr {
    pr u(Object key);

    /** get(key). */
    default Object m(Object key) { return null; }
}
