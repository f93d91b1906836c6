// Stand-in for a Compose saveable-state registry's value map, keyed by String (compile-only).
package unnamed;

import java.util.HashMap;

public class SaveableValueProviders {
    public final HashMap map = new HashMap();
    public Object get(String key) { return this.map.get(key); }
    public void set(String key, Object value) { this.map.put(key, value); }
}
