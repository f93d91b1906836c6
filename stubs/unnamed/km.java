// Stand-in for kotlin.coroutines.CombinedContext under its minified name (km) (compile-only).
package unnamed;

public final class km implements pr {
    public final pr left;
    public final pr element;

    public km(pr left, pr element) { this.left = left; this.element = element; }

    public pr u(Object key) { return this; }

    public Object m(Object key) { return null; }
}
