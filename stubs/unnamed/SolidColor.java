// Stand-in for Compose ui-graphics' SolidColor.
package unnamed;

public final class SolidColor {
    public final long color;

    public SolidColor(long color) { this.color = color; }
}
