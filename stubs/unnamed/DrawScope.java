// Stand-in (compile-only) for Compose ui's ContentDrawScope with its draw context.
package unnamed;

public class DrawScope implements DrawingScope {
    public CanvasData canvas;
    public void drawContent() {}
}
