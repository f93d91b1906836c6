// Stand-in (compile-only) for Compose ui-geometry's Size helpers.
package unnamed;

public final class SizeUtils {
    public static boolean areEqual(long a, long b) { return PackedSize.areEqual(a, b); }
    public static boolean isInvalid(long size) { return false; }
}
