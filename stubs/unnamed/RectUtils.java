// Stand-in (compile-only) for Compose ui-unit Rect.roundToIntRect.
package unnamed;

public final class RectUtils {
    public static IntRect roundToIntRect(FloatRect rect) { return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)); }
}
