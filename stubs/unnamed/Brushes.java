// Stand-in (compile-only) for Compose ui-graphics' Brush companion (SolidColor from a colour).
package unnamed;

public final class Brushes {
    public static final Brushes DEFAULT = new Brushes();
    public SurfaceBrush fromColor(ThemeColor color) { return new SurfaceBrush(color); }
}
