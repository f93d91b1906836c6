/*
 * Draw callback that always draws the node's own content first. It adds the painter on top only
 * when condition returns true, flipped horizontally about the canvas center when mirrored is set.
 */
package unnamed;

public final class ConditionalDrawAction implements Function1 {
    public Callback condition;
    public boolean mirrored;
    public DrawablePainter painter;
    public DrawStyle style;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.drawContent();
        CanvasData canvas = drawScope.canvas;
        // The content is drawn before this check, so a false condition still shows the content,
        // just without the painter.
        if (!((Boolean) this.condition.invoke())) {
            return Unit.INSTANCE;
        }
        if (this.mirrored) {
            long center = canvas.getCenter();
            DrawContext drawContext = canvas.drawContext;
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().pushTransform();
            // The finally block passes the saved size to HashUtils.restoreTransform even if
            // scaling or drawPainter throws.
            try {
                // Mirror horizontally around the center before drawing.
                ((DrawTransform) drawContext.transform).scale(-1.0F, 1.0F, center);
                PainterDrawing.drawPainter(drawScope, this.painter, this.style);
            } finally {
                HashUtils.restoreTransform(drawContext, previousSize);
            }
            return Unit.INSTANCE;
        }
        PainterDrawing.drawPainter(drawScope, this.painter, this.style);
        return Unit.INSTANCE;
    }
}
