// Stand-in (compile-only) for Compose ui's ModifierNodeElement (concrete).
package unnamed;

public class ModifierElement {
    public Object callback;
    public ModifierNode create() { return null; }
    public void update(ModifierNode node) {}
}
