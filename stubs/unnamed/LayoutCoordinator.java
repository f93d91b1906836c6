// Stand-in (compile-only) for Compose ui NodeCoordinator as its layer parameters update reads it.
package unnamed;

public class LayoutCoordinator {
    public static final LayerScope LAYER_SCOPE = new LayerScope();
    public Shape shape;
    public boolean clip;
    public FloatRect outlineBounds;
    public FloatRect roundedBounds;
    public boolean parametersSet;
    public Invalidating node;
    public interface Invalidating { void invalidate(); }
}
