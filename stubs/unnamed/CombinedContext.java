// Stand-in for kotlin.coroutines.CombinedContext and EmptyCoroutineContext: a context of several elements by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CombinedContext implements CoroutineContext {
    public static final CombinedContext EMPTY = new CombinedContext(new LinkedHashMap());

    public final Map elements;

    public CombinedContext(Map elements) {
        this.elements = elements;
    }

    /**
     * A null side is skipped here, unlike Kotlin's plus, whose argument cannot be null; right-side
     * keys win.
     */
    public static CoroutineContext of(CoroutineContext left, CoroutineContext right) {
        LinkedHashMap elements = new LinkedHashMap();
        if (left != null) {
            left.putInto(elements);
        }
        if (right != null) {
            right.putInto(elements);
        }
        return new CombinedContext(elements);
    }

    public Object get(Object key) {
        return this.elements.get(key);
    }

    public CoroutineContext plus(CoroutineContext other) {
        return of(this, other);
    }

    public void putInto(Map elements) {
        elements.putAll(this.elements);
    }
}
