// Stand-in (compile-only) for a Compose ui-graphics SolidColor brush.
package unnamed;

public final class SurfaceBrush {
    public final ThemeColor color;
    public SurfaceBrush(ThemeColor color) { this.color = color; }
}
