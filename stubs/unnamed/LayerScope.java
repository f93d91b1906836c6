// Stand-in (compile-only) for Compose ui ReusableGraphicsLayerScope.
package unnamed;

public class LayerScope {
    public Shape shape;
    public boolean clip;
    public ShapeOutline outline;
    public long size;
    public LayoutDirection direction;
    public Density density;
}
