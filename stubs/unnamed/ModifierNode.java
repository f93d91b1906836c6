// Stand-in (compile-only) for Compose ui's Modifier.Node.
package unnamed;

public abstract class ModifierNode {
    public boolean isAttached;
    public TaskScope getCoroutineScope() { return null; }
    public void onAttach() {}
    public void onDetach() {}
}
