// Stand-in (compile-only) for Compose ui's GlobalPositionAwareModifierNode.
package unnamed;

public interface LayoutAwareNode {
    void setContent(LayoutCoordinates coordinates);
}
