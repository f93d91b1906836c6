// Stand-in for Compose ui's Modifier.Node under its minified name (lr0) (compile-only): f kindSet, g aggregateChildKindSet, i child, d node, q isAttached, m flag, u0 the update hook.
package unnamed;

public class lr0 {
    public int f;
    public int g;
    public lr0 i;
    public lr0 d = this;
    public boolean q;
    public boolean m;

    public void u0() {}
}
