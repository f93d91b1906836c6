// Stand-in (compile-only) for Compose ui-graphics' Brush.
package unnamed;

public abstract class Brush {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
