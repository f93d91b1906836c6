// Stand-in (compile-only) for foundation's ScrollingLayoutNode.
package unnamed;

public class OffsetNode {
    public ScrollStateRef state;
    public boolean isVertical;
}
