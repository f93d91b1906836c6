// Stand-in (compile-only) for Compose ui's observeReads and IntSize.toSize.
package unnamed;

public final class NodeExtensions {
    public static void observeReads(ModifierNode node, Object block) {}
    public static long toSize(long intSize) { return 0L; }
}
