// Stand-in for Compose ui's Owner (compile-only).
package unnamed;

public interface ComposeUiOwner {
}
