// Stand-in (compile-only) for Compose ui's node helpers and kotlinx Channel factory.
package unnamed;

public final class NodeUtils {
    public static MessageChannel createChannel(int capacity, int mask, Object onBufferOverflow) { return null; }
    public static ActiveNode requireLayoutNode(ModifierNode node) { return null; }
}
