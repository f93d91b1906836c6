// Stand-in (compile-only) for Compose IntSize equality.
package unnamed;

public final class Sizes {
    public static final Modifier EMPTY = ModifierChain.EMPTY;
    public static boolean equal(long a, long b) { return a == b; }
}
