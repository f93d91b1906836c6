// Stand-in (compile-only) for Compose ui's LayoutModifierNode.
package unnamed;

public interface LayoutNodeModifier {
}
