// Stand-in for Compose ui's ComposeUiNode; COMPANION is its Companion; ViewLayoutNode is the one real node class.
package unnamed;

public abstract class ComposeUiNode {
    public static final Object COMPANION = "ComposeUiNode.Companion";
}
