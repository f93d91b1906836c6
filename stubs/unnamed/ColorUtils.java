// Stand-in (compile-only) for Compose ui-graphics' Color helpers.
package unnamed;

public final class ColorUtils {
    public static final int INIT = 0;
    public static boolean areEqual(long a, long b) { return PackedSize.areEqual(a, b); }
}
