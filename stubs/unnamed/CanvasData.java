// Stand-in (compile-only) for Compose ui-graphics' CanvasDrawScope.
package unnamed;

public class CanvasData {
    public DrawContext drawContext;
    public long getCenter() { return 0L; }
}
