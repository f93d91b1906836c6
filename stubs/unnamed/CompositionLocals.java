// Stand-in for Compose runtime's CompositionLocalMap: the values provided to a composition, by key.
package unnamed;

import java.util.HashMap;

public final class CompositionLocals implements Environment, LocalMap, LocalsMap, PersistentCompositionLocalMap {
    private final HashMap<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return this.values.get(key);
    }

    public void put(Object key, Object value) {
        this.values.put(key, value);
    }
}
