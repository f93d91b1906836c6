// Stand-in (compile-only) for Compose ui-graphics' Shape.
package unnamed;

public interface Shape {
    /** Read by DispatchTask kind 10 (compile-only). */
    default ShapeOutline createOutline(long size, LayoutDirection direction, Density density) { return null; }
}
