// Stand-in for Compose ui's ComposeUiNode under its minified name (ko); b is its Companion; ni0 is the one real node class.
package unnamed;

public abstract class ko {
    public static final Object b = "ComposeUiNode.Companion";
}
