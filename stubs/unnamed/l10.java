// Stand-in (compile-only) for kotlin.coroutines.EmptyCoroutineContext under its minified name: d is the instance.
package unnamed;

public final class l10 implements pr {
    public static final l10 d = new l10();
    public pr u(Object key) { return this; }
}
