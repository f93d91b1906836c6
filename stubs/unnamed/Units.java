// Stand-in (compile-only) for Compose packed-value (ULong) equality.
package unnamed;

public final class Units {
    public static boolean equalsPacked(long a, long b) { return PackedSize.areEqual(a, b); }
}
