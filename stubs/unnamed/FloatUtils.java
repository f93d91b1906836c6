// Stand-in (compile-only) for Compose float helpers (Dp equality and text).
package unnamed;

public final class FloatUtils {
    public static boolean equal(float a, float b) { return false; }
    public static String describe(float value) { return null; }
    public static int compare(float a, float b) { return 0; }
    public static String format(float value) { return null; }
    public static boolean approxEquals(float a, float b) { return false; }
}
