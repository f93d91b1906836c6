// Stand-in (compile-only) for Compose ui's DrawModifierNode.
package unnamed;

public interface DrawingNode {
    void onDraw(DrawingScope scope);
}
