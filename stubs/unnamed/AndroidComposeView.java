// Stand-in for Compose ui's AndroidComposeView (compile-only).
package unnamed;

public class AndroidComposeView implements ComposeUiOwner {
    public void invalidate() {}
}
