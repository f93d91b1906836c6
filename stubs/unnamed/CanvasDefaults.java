// Stand-in (compile-only) for Compose ui-graphics' EmptyCanvas.
package unnamed;

public final class CanvasDefaults {
    public static android.graphics.Canvas EMPTY_CANVAS;
}
