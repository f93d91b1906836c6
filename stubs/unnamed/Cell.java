// Stand-in (compile-only) for a Compose scope object held by ValueHolder (TabRow indicator scope, unclear).
package unnamed;

public class Cell implements ContentScope {
    // The TabRow indicator scope fields BlockFunction kind 0 sets.
    public MotionSpec modifier;
    public Object reference;
}
