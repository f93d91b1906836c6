// Stand-in (compile-only) for Compose foundation ContentInViewNode.
package unnamed;

/**
 * Every method gives 0 or false, whereas ContentInViewNode computes them.
 */
public class ViewportNode {
    public long placedSize;
    public RequestQueue requests;
    public boolean trackFocus;
    public Callback focusedBounds;
    public long layoutSize() { return 0L; }
    public long offsetFor(FloatRect bounds, long size, long extra) { return 0L; }
    public long computeOffset(ScrollSpec spec, long extra) { return 0L; }
    public static boolean isInView(ViewportNode node, FloatRect rect, long a, long b, int mask) { return false; }
}
