// Stand-in for kotlin.collections list builders (listOf, asList); Compose helpers under this name are added by their owners.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Graph {
    public static TransientMap_src_linearProbingPageEntry emptyThreadMap = new TransientMap_src_linearProbingPageEntry(new long[0], new Object[0]);
    public static Density densityOf(float density, float fontScale) { return null; }
    public static Descriptor currentDescriptor;

    public static List listOf(Object... items) {
        return items.length == 1 ? Collections.singletonList(items[0]) : Collections.unmodifiableList(new ArrayList(Arrays.asList(items)));
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** Compose currentValueOf(environment, key), read by DispatchCallback kind 3 (compile-only). */
    public static Object lookup(Environment environment, Object key) {
        return null;
    }
}
