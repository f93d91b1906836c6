/*
 * Maps each DrawingCanvas call onto the android.graphics.Canvas in the public canvas field, which
 * starts as CanvasDefaults.EMPTY_CANVAS until a caller assigns a target. Points and sizes arrive
 * packed in one long, with the first coordinate in the high 32 bits and the second in the low 32
 * bits. Circle and line points carry float bit patterns, while image offsets and sizes carry plain
 * ints. Save, restore, saveLayer, clip and transform calls pass straight through, so their pairing
 * follows the Canvas rules.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements DrawingCanvas {
    /**
     * Scratch rectangles reused by drawImageRect, so a draw does not allocate new Rect objects;
     * both are created together on the first call.
     */
    public Rect srcRect;
    public Rect dstRect;
    public Canvas canvas = CanvasDefaults.EMPTY_CANVAS;

    @Override
    public final void drawImage(ImageHandle image, PaintWrapper paint) {
        canvas.drawBitmap(BitmapConverter.toBitmap(image), 0.0F, 0.0F, paint.paint);
    }

    @Override
    public final void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    // points are packed as two float bit patterns: x in the high word, y in the low word
    @Override
    public final void drawCircle(float radius, long center, PaintWrapper paint) {
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)),
                radius, paint.paint);
    }

    @Override
    public final void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint) {
        // Both rectangles are always created together, so checking srcRect alone is enough.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = BitmapConverter.toBitmap(image);
        Rect src = this.srcRect;
        src.getClass();
        // For example, srcOffset 0x0000000A_00000014 gives left 10 and top 20, and srcSize
        // 0x00000005_00000008 then makes right 15 and bottom 28, since the size halves are added
        // to the offset.
        int left = src.left = (int) (srcOffset >> 32);
        int top = src.top = (int) (srcOffset & 0xffffffffL);
        src.right = left + (int) (srcSize >> 32);
        src.bottom = top + (int) (srcSize & 0xffffffffL);
        Rect dst = this.dstRect;
        dst.getClass();
        // The destination always starts at the origin with the unpacked dstSize, so where the
        // image lands depends only on the canvas's current transform.
        dst.left = 0;
        dst.top = 0;
        dst.right = (int) (dstSize >> 32);
        dst.bottom = (int) (dstSize & 0xffffffffL);
        canvas.drawBitmap(bitmap, src, dst, paint.paint);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp 0 selects DIFFERENCE; every other value intersects.
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public final void drawPath(PathWrapper path, PaintWrapper paint) {
        Canvas canvas = this.canvas;
        // The parameter is already typed PathWrapper, so this test fails only for null, which then
        // throws UnsupportedOperationException rather than a NullPointerException.
        if (!(path instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // drawRect and drawPath resolve the paint through PaintConverter, while the other draws
        // read paint.paint directly.
        canvas.drawPath(path.path, PaintConverter.toNativePaint(paint));
    }

    @Override
    public final void rotate45() {
        canvas.rotate(45.0F);
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY,
            PaintWrapper paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void drawLine(long start, long end, PaintWrapper paint) {
        canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)), paint.paint);
    }

    @Override
    public final void disableZ() {
        canvas.disableZ();
    }

    @Override
    public final void saveLayer(LayerBounds bounds, PaintWrapper paint) {
        // ALL_SAVE_FLAG is passed, and the pushed layer is composited using the paint when the
        // matching restore pops it.
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.paint, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        canvas.drawRect(left, top, right, bottom, PaintConverter.toNativePaint(paint));
    }

    @Override
    public final void concat(float[] values) {
        // An identity matrix would leave the canvas unchanged, so the Matrix allocation and concat
        // are skipped; otherwise the values are copied into a fresh Matrix on every call.
        if (!MatrixChecks.isIdentity(values)) {
            Matrix matrix = new Matrix();
            MatrixConverter.copyInto(matrix, values);
            canvas.concat(matrix);
        }
    }

    @Override
    public final void enableZ() {
        canvas.enableZ();
    }

    @Override
    public final void clipPath(PathWrapper path) {
        Canvas canvas = this.canvas;
        if (!(path instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.clipPath(path.path, Region.Op.INTERSECT);
    }
}
