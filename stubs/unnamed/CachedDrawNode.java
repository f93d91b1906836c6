// Stand-in (compile-only) for Compose ui's CacheDrawModifierNode.
package unnamed;

public final class CachedDrawNode {
    public CachedDrawNode(DrawCache cache, LambdaGroup block) {}
    public void invalidate() {}
}
