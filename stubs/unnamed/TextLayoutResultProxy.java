// Stand-in (compile-only) for Compose foundation's TextLayoutResultProxy.
package unnamed;

public interface TextLayoutResultProxy {
    long mapPosition(long position);
    int mapOffset(long position, boolean coerceInVisibleBounds);
}
