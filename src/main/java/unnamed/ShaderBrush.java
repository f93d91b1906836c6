/*
 * Brush that applies one stored Shader to a paint and tracks the size it was last applied for. It
 * sets color, shader and alpha on the paint wrapper only when they differ from the current values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderBrush extends Brush {
    public ShaderHolder shaderHolder;
    public long shaderKey;
    public Shader shader;

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper drawScope) {
        Paint paint = drawScope.paint;
        ShaderHolder shaderHolder = this.shaderHolder;

        // The cache is refreshed when there is no holder or the size differs from shaderKey; in
        // the valid-size branch the holder receives this.shader unchanged, so size decides only
        // whether a shader is applied.
        if (shaderHolder == null || !SizeUtils.areEqual(this.shaderKey, size)) {
            if (SizeUtils.isInvalid(size)) {
                // No usable size: drop the cached shader and reset the key to the sentinel value.
                this.shaderHolder = null;
                this.shaderKey = 9205357640488583168L;
                shaderHolder = null;
            } else {
                if (this.shaderHolder == null) {
                    shaderHolder = new ShaderHolder((byte) 2);
                    this.shaderHolder = shaderHolder;
                } else {
                    shaderHolder = this.shaderHolder;
                }

                shaderHolder.value = this.shader;
                this.shaderHolder = shaderHolder;
                this.shaderKey = size;
            }
        }

        // Forces the paint color to Colors.defaultColor whenever it differs.
        long color = PaintAccess.INSTANCE.getColor(paint);
        long defaultColor = Colors.defaultColor;
        if (!ColorUtils.areEqual(color, defaultColor)) {
            drawScope.setColor(defaultColor);
        }

        // An invalid size leaves shaderHolder null, which clears any shader on the paint.
        if (!CoroutineUtils.areEqual(drawScope.shader, shaderHolder != null ? (Shader) shaderHolder.value : null)) {
            drawScope.setShader(shaderHolder != null ? (Shader) shaderHolder.value : null);
        }

        // Paint alpha is an int from 0 to 255 compared as a fraction: an alpha of 255 reads as
        // 1.0f, so applying 0.5f then calls setAlpha.
        if (paint.getAlpha() / 255.0f != alpha) {
            drawScope.setAlpha(alpha);
        }
    }
}
