// Stand-in (compile-only) for Compose ui-graphics Outline.
package unnamed;

public class ShapeOutline {
    public FloatRect bounds() { return null; }
}
