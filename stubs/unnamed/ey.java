// Stand-in (compile-only) for the minified holder of the suspend function sm1 continues.
package unnamed;

public final class ey {
    public static Object i(Object a, Object b, long c, Object d, KotlinContinuation continuation) { return null; }
}
