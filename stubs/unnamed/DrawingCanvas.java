// Stand-in (compile-only) for Compose ui-graphics' Canvas.
package unnamed;

/**
 * Mirrors Compose's Canvas, but drawImage lacks its top-left offset and drawImageRect its
 * destination offset.
 */
public interface DrawingCanvas {
    void drawImage(ImageHandle image, PaintWrapper paint);
    void scale(float sx, float sy);
    void drawCircle(float radius, long center, PaintWrapper paint);
    void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint);
    void clipRect(float left, float top, float right, float bottom, int clipOp);
    void translate(float dx, float dy);
    void drawPath(PathWrapper path, PaintWrapper paint);
    void rotate45();
    void restore();
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint);
    void save();
    void drawLine(long start, long end, PaintWrapper paint);
    void disableZ();
    void saveLayer(LayerBounds bounds, PaintWrapper paint);
    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);
    void concat(float[] values);
    void enableZ();
    void clipPath(PathWrapper path);
}
