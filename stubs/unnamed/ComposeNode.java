// Stand-in for Compose ui's ComposeUiNode under another name: COMPANION is its Companion.
package unnamed;

public final class ComposeNode {
    public static final Object COMPANION = ComposeUiNode.COMPANION;
}
