// Stand-in (compile-only) for Compose foundation's BorderModifierNode.
package unnamed;

public final class BorderNode extends Handle {
    public float width;
    public Border brush;
    public Shape shape;
    public CachedDrawNode drawNode;
    public Object attach(CachedDrawNode node) { return null; }
}
