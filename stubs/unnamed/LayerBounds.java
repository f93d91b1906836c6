// Stand-in (compile-only) for Compose ui-geometry's Rect.
package unnamed;

public final class LayerBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
