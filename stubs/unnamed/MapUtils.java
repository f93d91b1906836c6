// Stand-in (compile-only) for kotlin.collections emptyMap.
package unnamed;

public final class MapUtils {
    public static final java.util.Map EMPTY = java.util.Collections.EMPTY_MAP;
}
