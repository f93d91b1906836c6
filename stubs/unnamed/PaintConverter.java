// Stand-in (compile-only) for Compose ui-graphics' Paint.asFrameworkPaint.
package unnamed;

public final class PaintConverter {
    public static android.graphics.Paint toNativePaint(PaintWrapper paint) { return null; }
}
