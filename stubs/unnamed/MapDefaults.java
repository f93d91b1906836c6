// Stand-in (compile-only) for androidx.collection ScatterMap defaults.
package unnamed;

public final class MapDefaults {
    public static final long[] EMPTY_GROUP = new long[0];
}
