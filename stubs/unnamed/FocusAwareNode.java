// Stand-in (compile-only) for Compose ui's SemanticsModifierNode.
package unnamed;

public interface FocusAwareNode {
    void subscribe(SemanticsPropertyReceiver frame);
}
