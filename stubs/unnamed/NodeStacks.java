// Stand-in for Compose ui's MutableVector<Modifier.Node>.pop(): pop gives the last node of a node stack, or null.
package unnamed;

public final class NodeStacks {
    public static ModifierNodeBase pop(MutableVector stack) { return stack == null || stack.size == 0 ? null : stack.items[--stack.size]; }
}
