// Stand-in for Compose ui's DelegatingNode (compile-only): delegate is the first delegate.
package unnamed;

public class DelegatingModifierNode extends ModifierNodeBase {
    public ModifierNodeBase delegate;
}
