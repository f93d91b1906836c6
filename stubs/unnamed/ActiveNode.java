// Stand-in for Compose ui's LayoutNode (the node the composer builds; fields as callers use them).
package unnamed;

public class ActiveNode {
    /** LayoutNode's constructor reference (ComposeUiNode.Constructor) under its three names. */
    public static final NodeConstructor FACTORY = NodeConstructor.LAYOUT;
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT;
    public static final NodeConstructor DIRTY = NodeConstructor.LAYOUT;
    public ActiveNode parent;
    public ScreenDensity density;
    /** Read by DispatchCallback kind 1 (compile-only). */
    public boolean deactivated;
}
