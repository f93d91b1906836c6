// Stand-in (compile-only) for Compose ui-graphics' DrawScope.draw(Painter) helper.
package unnamed;

public final class PainterDrawing {
    public static void drawPainter(DrawScope scope, DrawablePainter painter, DrawStyle style) {}
}
