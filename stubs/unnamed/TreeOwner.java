// Stand-in (compile-only) for Compose ui's SemanticsOwner.
package unnamed;

public interface TreeOwner {
}
