// Stand-in (compile-only) for Compose ui's CacheDrawScope.
package unnamed;

public final class DrawCache {
}
