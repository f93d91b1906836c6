// Stand-in (compile-only) for Compose ui-geometry's Offset (boxed).
package unnamed;

public final class PackedOffset {
    public long packed;
    public static long plus(long a, long b) { return 0L; }
    public static PackedOffset of(long packed) { return null; }
}
