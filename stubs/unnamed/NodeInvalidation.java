// Stand-in for Compose ui's autoInvalidateUpdatedNode: invalidates a node's composition locals (compile-only).
package unnamed;

public final class NodeInvalidation {
    public static void autoInvalidateUpdatedNode(ModifierNodeBase node) {}
}
