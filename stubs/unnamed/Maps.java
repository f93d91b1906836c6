// Stand-in for kotlin.collections map helpers (mapOf, getValue, mapCapacity, toMap).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class Maps {
    public static Map mapOf(KeyValue[] pairs) {
        // Even zero pairs give a new LinkedHashMap, where Kotlin's mapOf returns its shared empty
        // map.
        LinkedHashMap result = new LinkedHashMap(mapCapacity(pairs.length));
        for (KeyValue pair : pairs) {
            result.put(pair.first, pair.second);
        }
        return result;
    }

    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map copyOf(Map map) {
        return new LinkedHashMap(map);
    }
}
