// Stand-in for a Compose ui node queue (DepthSortedSet) of ResourceHolder's invalidation sets, and the slot DispatchTask reads a counter from (compile-only).
package unnamed;

public class Slot {
    public Object items = new Dirty();
    public Object counter;
    public void add(Object node) { ((Dirty) this.items).add(node); }
}
