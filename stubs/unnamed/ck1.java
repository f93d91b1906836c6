// Stand-in for Compose ui-graphics' SolidColor under its minified name (ck1).
package unnamed;

public final class ck1 {
    public final long color;

    public ck1(long color) { this.color = color; }
}
