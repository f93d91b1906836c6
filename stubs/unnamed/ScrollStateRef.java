// Stand-in (compile-only) for foundation's ScrollState as ScrollingLayoutNode reads it.
package unnamed;

public class ScrollStateRef {
    public IntState position;
}
