// Stand-in (compile-only) for Compose ui's ObserverModifierNode.
package unnamed;

public interface ObserverNode {
    void observe();
}
