// Stand-in for kotlin's NoWhenBranchMatchedException thrower under a short name.
package unnamed;

public final class Failures {
    public static void unreachable() { throw new IllegalStateException("no when branch matched"); }
}
