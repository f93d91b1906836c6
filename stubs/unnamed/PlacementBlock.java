// Stand-in (compile-only) for Compose ui's placement lambdas (kind class).
package unnamed;

public final class PlacementBlock {
    public int width;
    public int height;
    public MeasuredContent placeable;
    public PlacementBlock(byte kind) {}
}
