// Stand-in (compile-only) for Compose ui-graphics' Paint colour access.
package unnamed;

public final class PaintAccess {
    public static final PaintAccess INSTANCE = new PaintAccess();
    public long getColor(android.graphics.Paint paint) { return 0L; }
}
