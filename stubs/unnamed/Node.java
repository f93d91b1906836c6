// Stand-in (compile-only) for Compose ui's DelegatableNode.
package unnamed;

public interface Node {
}
