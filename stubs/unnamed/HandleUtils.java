// Stand-in (compile-only) for Compose foundation's selection handle helpers.
package unnamed;

public final class HandleUtils {
    public static long getAdjustedPosition(long position) { return 0L; }
}
