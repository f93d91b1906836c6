// Stand-in (compile-only) for Compose ui's Placeable as placed by a layout.
package unnamed;

public class Placeable {
    public LayoutDirection direction;
    public int size;
}
