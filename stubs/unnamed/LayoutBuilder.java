// Stand-in (compile-only) for Compose foundation's TextLayoutResultProxy.
package unnamed;

public interface LayoutBuilder {
    long mapPosition(long position);
    int mapOffset(long position, boolean coerceInVisibleBounds);
}
