// Stand-in (compile-only) for Compose ui's SemanticsNode.
package unnamed;

public final class TreeNode {
    public TreeOwner owner;
    public int id;
    public static java.util.List collect(int mask, TreeNode node) { return null; }
}
