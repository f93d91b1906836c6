// Stand-in for Compose ui's NodeChain: head is the head node (an empty one, so a walk over it stops at once).
package unnamed;

public final class NodeChain {
    public ModifierNodeBase head = new ModifierNodeBase();
}
