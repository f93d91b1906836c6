// Stand-in (compile-only) for kotlin require failures.
package unnamed;

public final class Requirements {
    public static void fail(String message) {}
}
