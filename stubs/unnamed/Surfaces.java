// Stand-in for a material3 Surface under a short name: content over the brush (drawn plain here).
package unnamed;

public final class Surfaces {
    public static void draw(SurfaceBrush brush, Block content, ComposeScope composer, int changed) { Widgets.run(content, (Composer) composer); }
}
