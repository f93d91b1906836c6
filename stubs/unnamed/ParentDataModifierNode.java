// Stand-in (compile-only) for a one-method Compose ui node interface (ParentDataModifierNode-like).
package unnamed;

public interface ParentDataModifierNode {
    Object apply(Object obj);
}
