// Stand-in (compile-only) for Compose ui's Placeable.
package unnamed;

public class MeasuredContent {
    public int width;
    public int height;
}
