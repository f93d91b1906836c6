// Stand-in (compile-only) for Compose ui's alignment-line provider node.
package unnamed;

public interface AlignmentModifierNode {
}
