// Stand-in (compile-only) for Compose ui-graphics' AndroidPaint.
package unnamed;

public final class PaintWrapper {
    public android.graphics.Paint paint;
    public android.graphics.Shader shader;
    /**
     * These setters do nothing, unlike AndroidPaint's.
     */
    public void setColor(long color) {}
    public void setShader(android.graphics.Shader shader) {}
    public void setAlpha(float alpha) {}
}
